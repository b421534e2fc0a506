/*
 * Holds one constant, MODE, fixed at zero.
 */
package unnamed;

public final class Decoder {
    public static final int MODE = 0;
}
