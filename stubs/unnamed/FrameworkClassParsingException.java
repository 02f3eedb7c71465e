// Stands in for androidx.credentials.internal.FrameworkClassParsingException: a type string that names no known error.
package unnamed;

public final class FrameworkClassParsingException extends Exception {
    public FrameworkClassParsingException() {
    }
}
