/*
 * An exception that keeps its failures as converted by gg9.s at construction. Its message gets a
 * newline and a "sniff failures: " label followed by the failures, but only when there is at least
 * one.
 */
package unnamed;

public final class SniffFailureException extends sd7 {
    public final gg9 failures;

    public SniffFailureException(String message, dh9 failures) {
        super(message, null, false, 1);
        this.failures = gg9.s(failures);
    }

    @Override
    public final String getMessage() {
        String baseMessage = super.getMessage();
        gg9 f = this.failures;
        if (!f.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(baseMessage);
            sb.append("\nsniff failures: ");
            sb.append(f);
            baseMessage = sb.toString();
        }
        return baseMessage;
    }
}
