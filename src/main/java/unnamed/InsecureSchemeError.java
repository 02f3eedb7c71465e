/*
 * Validation error for non-HTTPS schemes, with a shared ONLY_HTTPS instance.
 */
package unnamed;

public final class InsecureSchemeError extends ValidationException {
    public static final InsecureSchemeError ONLY_HTTPS = new InsecureSchemeError("only https is accepted");

    public InsecureSchemeError(String msg) {
        super(msg);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two InsecureSchemeError instances are equal whatever their message, which is why
        // hashCode returns a constant.
        return obj instanceof InsecureSchemeError;
    }

    @Override
    public int hashCode() {
        return 1108225837;
    }

    @Override
    public String toString() {
        return "InsecureScheme";
    }
}
