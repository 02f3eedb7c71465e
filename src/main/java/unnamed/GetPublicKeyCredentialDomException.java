/*
 * Builds a credential failure for a DOM-exception kind: the message passes through unchanged, and
 * the failure type is a fixed prefix joined to the kind's value, which the constructor checks is
 * non-empty.
 */
package unnamed;

public final class GetPublicKeyCredentialDomException extends CredentialFailure {
    public static final int STABILITY;
    public static final int DEFAULT_STABILITY = 0;

    static {
        STABILITY = 0;
    }

    public GetPublicKeyCredentialDomException(DomErrorKind kind, String str) {
        super(str, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(kind.value));
        if ("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(kind.value).length() <= 0) {
            Checks.fail("type must not be empty");
            throw null;
        }
    }
}
