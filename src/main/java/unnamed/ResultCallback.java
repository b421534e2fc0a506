/*
 * Receives either an error with details and a message, or a success result.
 */
package unnamed;

public interface ResultCallback {
   void error(Object details, String message);

   void success(Object result);
}
