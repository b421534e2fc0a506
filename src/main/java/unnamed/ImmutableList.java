package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed: AbstractList's add, set and remove throw.
 */
public abstract class ImmutableList extends AbstractList<Object> {
    /** True when the list shows part of a larger backing array. */
    public abstract boolean isPartialView();
}
