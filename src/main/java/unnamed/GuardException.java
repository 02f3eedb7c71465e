package unnamed;

/**
 * What ActionDispatcher kind 13 (which nothing builds) throws for every guard it is handed; the code says which
 * refusal it is.
 */
public final class GuardException extends IllegalStateException {
    public final int code;

    public GuardException(int code) {
        super("guard refused (" + code + ")");
        this.code = code;
    }
}
