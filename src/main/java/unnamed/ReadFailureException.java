/*
 * Source failure with an IOException cause that passes its message, cause, reason and type
 * unchanged to SourceIoException.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailureException extends SourceIoException {
   public ReadFailureException(String message, IOException cause, int reason, int type) {
      super(message, cause, reason, type);
   }
}
