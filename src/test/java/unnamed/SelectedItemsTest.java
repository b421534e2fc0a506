/*
 * Checks that SelectedItems compares by the contents of its SparseBooleanArray, not by array
 * identity. Two arrays that both map 3 to true give equal objects and equal hash codes, adding 4
 * to one breaks equality, and a bare array is not equal to a wrapper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.SparseBooleanArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedItemsTest {
    @Test
    public void equalByContent() {
        SparseBooleanArray a = new SparseBooleanArray(), b = new SparseBooleanArray();
        a.put(3, true);
        b.put(3, true);
        assertEquals(new SelectedItems(a), new SelectedItems(b));
        assertEquals(new SelectedItems(a).hashCode(), new SelectedItems(b).hashCode());
        b.put(4, true);
        assertNotEquals(new SelectedItems(a), new SelectedItems(b));
        assertNotEquals(new SelectedItems(a), a);
    }
}
