/*
 * Presents the elements stored in every other slot of a shared array as an immutable list, and
 * reports itself as a partial view of that array.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingList extends ImmutableList {
  public final transient Object[] elementsAndOther;
  public final transient boolean elementsAtOdd;
  public final transient int length;

  public AlternatingList(Object[] elementsAndOther, int offset, int length) {
    this.elementsAndOther = elementsAndOther;
    // Any nonzero offset is treated as 1, so offset 1 makes the list read slots 1, 3, 5 and so on.
    this.elementsAtOdd = offset != 0;
    this.length = length;
  }

  // Reads every other slot of the backing array, starting at the chosen offset.
  @Override
  public final Object get(int index) {
    Preconditions.checkIndex(index, length);
    // For example, index 2 reads slot 5 when elementsAtOdd is set, and slot 4 otherwise.
    Object element = elementsAndOther[2 * index + (elementsAtOdd ? 1 : 0)];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return length;
  }
}
