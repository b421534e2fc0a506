/*
 * An IOException that carries two int codes, reason and type, beside its message and cause, all
 * fixed at construction.
 */
package unnamed;

import java.io.IOException;

/**
 * A failed read from a data source, with why it failed and what kind of read it was.
 */
public class SourceIoException extends IOException {
    public final int reason;
    public final int type;

    public SourceIoException(String message, IOException cause, int reason, int type) {
        super(message, cause);
        this.reason = reason;
        this.type = type;
    }
}
