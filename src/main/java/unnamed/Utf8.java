/*
 * Measures strings as UTF-8 and exposes one shared codec, chosen once at class load.
 */
package unnamed;

public abstract class Utf8 {
    /**
     * Variant 1 is used only when both platform features are available and the runtime is not
     * Android; otherwise variant 0 is used.
     */
    public static final Utf8Codec UTF8_ENCODER = PlatformFeatures.fastPathAvailable && PlatformFeatures.directAccessAvailable && !RuntimeEnvironment.isAndroid() ? new Utf8CodecImpl((byte) 1) : new Utf8CodecImpl((byte) 0);

    // Counts the number of bytes the string takes when encoded as UTF-8.
    public static int encodedLength(String str) {
        int length = str.length();
        int index = 0;
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        // Each char starts at one byte; chars 128 to 2047 add one more, other chars add two, and a
        // surrogate pair adds two plus one for the skipped low half, giving four.
        int utf8Length = length;
        while (true) {
            if (index < length) {
                char ch = str.charAt(index);
                if (ch < 2048) {
                    // (127 - ch) >>> 31 is 1 exactly when ch exceeds 127; for example é (233) adds
                    // 1, giving two bytes.
                    utf8Length += (127 - ch) >>> 31;
                    index++;
                } else {
                    // This inner loop consumes the rest of the string. Tracing "aé€": a and é
                    // bring the count to 4, then € adds 2, for a total of 6.
                    int extra = 0;
                    while (index < length) {
                        char c = str.charAt(index);
                        if (c < 2048) {
                            extra += (127 - c) >>> 31;
                        } else {
                            extra += 2;
                            if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                                if (Character.codePointAt(str, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                    throw new UnpairedSurrogateException(index, length);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    utf8Length += extra;
                }
            } else {
                break;
            }
        }
        // A total below the char count means the int wrapped around; the message adds 2^32 to
        // report the true size.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
    }
}
