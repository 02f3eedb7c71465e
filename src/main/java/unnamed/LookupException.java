package unnamed;

/** A name the DNS transport could not look up on the physical network (it answers SERVFAIL). */
public final class LookupException extends Exception {
    public LookupException(String message) {
        super(message);
    }
}
