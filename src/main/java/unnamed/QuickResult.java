package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The state of a quick sign-in flow as the complete, receipt and recovery steps answer it
 * (QuickResultSerializer): status, flow id, expiry and terms version, and once it is done the
 * account, a re-authentication grant, when a code may be resent and whether the code was rejected.
 */
public final class QuickResult {
    public final String status;
    public final String flowId;
    public final String expiresAt;
    public final String termsVersion;
    public final Account account;
    public final ReauthGrant reauth;
    public final String resendAt;
    public final boolean codeRejected;

    public QuickResult(String status, String flowId, String expiresAt, String termsVersion, Account account, ReauthGrant reauth, String resendAt, boolean codeRejected) {
        this.status = status;
        this.flowId = flowId;
        this.expiresAt = expiresAt;
        this.termsVersion = termsVersion;
        this.account = account;
        this.reauth = reauth;
        this.resendAt = resendAt;
        this.codeRejected = codeRejected;
    }

    /** Deserialization constructor: seen has one bit per element read; the first four are required, the rest default. */
    public QuickResult(int seen, String status, String flowId, String expiresAt, String termsVersion, Account account, ReauthGrant reauth, String resendAt, boolean codeRejected) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, QuickResultSerializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.flowId = flowId;
        this.expiresAt = expiresAt;
        this.termsVersion = termsVersion;
        this.account = (seen & 16) == 0 ? null : account;
        this.reauth = (seen & 32) == 0 ? null : reauth;
        this.resendAt = (seen & 64) == 0 ? null : resendAt;
        this.codeRejected = (seen & 128) != 0 && codeRejected;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<QuickResult> serializer() {
        return (KSerializer) QuickResultSerializer.INSTANCE;
    }
}
