/*
 * Two operations: locate a target time's position in an ExtractorInput, and discard buffered
 * bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * Finds where in a stream a target timestamp lies, reading through a buffer it can clear.
 */
public interface SeekSource {
    SeekResult findSeekPosition(ExtractorInput input, long targetTimeUs) throws IOException;

    void clearBuffer();
}
