/*
 * Both methods throw on bad input. checkIndex accepts 0 through size - 1, so index 3 with size 3
 * throws; throwNullPointer always throws.
 */
package unnamed;

public final class Preconditions {
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
