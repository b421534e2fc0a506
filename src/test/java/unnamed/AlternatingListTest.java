/*
 * Checks that AlternatingList reads array[offset + 2*i] for each index i below size; for example,
 * offset 1 and size 2 give b and d. The view is bounds-checked and read-only, and get throws on a
 * null element.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class AlternatingListTest {
    @Test
    public void readsEveryOtherSlot() {
        Object[] a = {"a", "b", "c", "d"};
        assertEquals(asList("b", "d"), new AlternatingList(a, 1, 2));
        AlternatingList even = new AlternatingList(a, 0, 2);
        assertEquals(asList("a", "c"), even);
        assertTrue(even.isPartialView());
        assertThrows(IndexOutOfBoundsException.class, () -> even.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> even.get(-1));
        assertThrows(UnsupportedOperationException.class, () -> even.add("e"));
        assertThrows(NullPointerException.class, () -> new AlternatingList(new Object[] {null, "x"}, 0, 1).get(0));
    }
}
