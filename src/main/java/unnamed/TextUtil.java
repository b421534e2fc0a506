/*
 * Concatenates three strings into a presized builder; capacity affects speed, not the result.
 */
package unnamed;

public final class TextUtil {
    public static String join(String first, String second, int capacity, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
