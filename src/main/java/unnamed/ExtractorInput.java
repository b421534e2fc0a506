/*
 * Position and length are longs; peek fills target from offset for length bytes and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * A stream being read; peek copies bytes from the current position without moving it.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peek(byte[] target, int offset, int length) throws IOException;
}
