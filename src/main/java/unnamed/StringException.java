/*
 * An exception carrying only a message; it passes 0 as the second argument to
 * ConnectionRetryHandler.
 */
package unnamed;

public final class StringException extends ConnectionRetryHandler {

  public StringException(String message) {
    super(message, 0);
  }
}
