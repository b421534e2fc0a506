package unnamed;

/**
 * A UTF-8 encoder; Utf8.UTF8_ENCODER picks the implementation.
 */
public abstract class Utf8Codec {
    /** The encoding mode in use; only the default one exists. */
    public static final int MODE = 0;
}
