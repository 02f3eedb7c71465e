package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A login request on another device, as POST /auth/quick/login-requests/start answers it
 * (LoginRequestStartedSerializer): the code the user enters at the verification address, how long
 * it lives, how often to poll, and the grant that later exchanges it for a session.
 */
public final class LoginRequestStarted {
    public final String requestId;
    public final String userCode;
    public final String verificationUri;
    public final String expiresAt;
    public final int intervalSeconds;
    public final String deviceGrant;

    public LoginRequestStarted(String requestId, String userCode, String verificationUri, String expiresAt, int intervalSeconds, String deviceGrant) {
        this.requestId = requestId;
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        this.expiresAt = expiresAt;
        this.intervalSeconds = intervalSeconds;
        this.deviceGrant = deviceGrant;
    }

    /** Deserialization constructor: seen has one bit per element read; all six are required. */
    public LoginRequestStarted(int seen, String requestId, String userCode, String verificationUri, String expiresAt, int intervalSeconds, String deviceGrant) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, LoginRequestStartedSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = requestId;
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        this.expiresAt = expiresAt;
        this.intervalSeconds = intervalSeconds;
        this.deviceGrant = deviceGrant;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<LoginRequestStarted> serializer() {
        return (KSerializer) LoginRequestStartedSerializer.INSTANCE;
    }
}
