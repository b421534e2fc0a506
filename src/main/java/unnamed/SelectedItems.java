/*
 * Value wrapper whose equality and hash both come from the wrapped SparseBooleanArray, which keeps
 * the two consistent for use as keys.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SelectedItems {
    public final SparseBooleanArray selectedItems;

    public SelectedItems(SparseBooleanArray selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Any other type, including null, is unequal.
        if (!(object instanceof SelectedItems)) return false;
        return selectedItems.equals(((SelectedItems) object).selectedItems);
    }

    @Override
    public final int hashCode() {
        return selectedItems.hashCode();
    }
}
