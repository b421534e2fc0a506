/*
 * A concrete Utf8Codec whose behaviour is chosen by its byte kind, fixed at construction.
 */
package unnamed;

/**
 * Kind 1 is the codec for JVMs with direct memory access, kind 0 the portable one.
 */
public final class Utf8CodecImpl extends Utf8Codec {
    public final byte kind;

    public Utf8CodecImpl(byte kind) {
        this.kind = kind;
    }
}
