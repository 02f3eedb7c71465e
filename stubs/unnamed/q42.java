// Stands in for androidx.credentials.internal.FrameworkClassParsingException: a type string that names no known error.
package unnamed;

public final class q42 extends Exception {
    public q42() {
    }
}
