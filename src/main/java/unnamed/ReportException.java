/*
 * Checked exception created either without details or wrapping a cause.
 */
package unnamed;

public final class ReportException extends Exception {
    public ReportException() {
    }

    public ReportException(Throwable cause) {
        super(cause);
    }
}
