package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A step-up challenge (POST /account/step-up/challenge, QuickStepUpChallengeSerializer): the device
 * key signs the nonce, bound to the account and the operation's digest, before it expires.
 */
public final class QuickStepUpChallenge {
    public final String id;
    public final String keyId;
    public final String customerId;
    public final String nonce;
    public final String operationDigest;
    public final String expiresAt;

    public QuickStepUpChallenge(String id, String keyId, String customerId, String nonce, String operationDigest, String expiresAt) {
        this.id = id;
        this.keyId = keyId;
        this.customerId = customerId;
        this.nonce = nonce;
        this.operationDigest = operationDigest;
        this.expiresAt = expiresAt;
    }

    /** Deserialization constructor: seen has one bit per element read; all six are required. */
    public QuickStepUpChallenge(int seen, String id, String keyId, String customerId, String nonce, String operationDigest, String expiresAt) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, QuickStepUpChallengeSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.keyId = keyId;
        this.customerId = customerId;
        this.nonce = nonce;
        this.operationDigest = operationDigest;
        this.expiresAt = expiresAt;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<QuickStepUpChallenge> serializer() {
        return (KSerializer) QuickStepUpChallengeSerializer.INSTANCE;
    }
}
