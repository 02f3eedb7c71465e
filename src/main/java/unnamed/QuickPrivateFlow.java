package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.MissingFieldException;

/**
 * A quick sign-in flow as the other version stores it (com.lanbemex.vpn.account.QuickPrivateFlow, read and
 * written by QuickPrivateFlowSerializer): the flow's slot, transport and provider, what it is for, the ids and
 * verifier the server bound it to, its expiry and resend times, its step, the account change it carries
 * (operation), the grant and clean-up bookkeeping, the login request, and where it resumes.
 */
public final class QuickPrivateFlow {
    /** Elements 1, 5, 6, 7, 8 and 10 (transport, requesterVerifier, idempotencyKey, installId, epoch, expiresAt). */
    private static final int REQUIRED = 0x5E2;
    private static final String[] REQUIRED_NAMES = {"transport", "requesterVerifier", "idempotencyKey", "installId", "epoch", "expiresAt"};
    private static final int[] REQUIRED_BITS = {1, 5, 6, 7, 8, 10};

    public final String slot;
    public final String transport;
    public final String provider;
    public final String purpose;
    public final String flowId;
    public final String requesterVerifier;
    public final String idempotencyKey;
    public final String installId;
    public final long epoch;
    public final String customerId;
    public final String expiresAt;
    public final String termsVersion;
    public final String resendAt;
    public final String nativeNonce;
    public final String step;
    public final QuickFlow.Mutation operation;
    public final String grantId;
    public final String cleanupAfter;
    public final int cleanupAttempts;
    public final String cleanupNextAt;
    public final ProfileExtras loginRequest;
    public final String resumeStep;
    public final String submittedTermsVersion;
    public final boolean recoveryConfirmed;
    public final String origin;

    /**
     * The deserializer's constructor: seen has bit n set for each element n read. An element that was not read
     * takes its default: slot "main", provider "", purpose "login", flowId "", termsVersion "", step "starting",
     * no clean-up attempts, not recovered, and null for the rest.
     */
    public QuickPrivateFlow(int seen, String slot, String transport, String provider, String purpose, String flowId,
            String requesterVerifier, String idempotencyKey, String installId, long epoch, String customerId,
            String expiresAt, String termsVersion, String resendAt, String nativeNonce, String step,
            QuickFlow.Mutation operation, String grantId, String cleanupAfter, int cleanupAttempts, String cleanupNextAt,
            ProfileExtras loginRequest, String resumeStep, String submittedTermsVersion, boolean recoveryConfirmed,
            String origin) {
        if ((seen & REQUIRED) != REQUIRED) {
            List<String> missing = new ArrayList<>();
            for (int n = 0; n < REQUIRED_BITS.length; n++) {
                if ((seen & (1 << REQUIRED_BITS[n])) == 0) {
                    missing.add(REQUIRED_NAMES[n]);
                }
            }
            throw new MissingFieldException(missing, "com.lanbemex.vpn.account.QuickPrivateFlow");
        }
        this.slot = (seen & 1) == 0 ? "main" : slot;
        this.transport = transport;
        this.provider = (seen & (1 << 2)) == 0 ? "" : provider;
        this.purpose = (seen & (1 << 3)) == 0 ? "login" : purpose;
        this.flowId = (seen & (1 << 4)) == 0 ? "" : flowId;
        this.requesterVerifier = requesterVerifier;
        this.idempotencyKey = idempotencyKey;
        this.installId = installId;
        this.epoch = epoch;
        this.customerId = (seen & (1 << 9)) == 0 ? null : customerId;
        this.expiresAt = expiresAt;
        this.termsVersion = (seen & (1 << 11)) == 0 ? "" : termsVersion;
        this.resendAt = (seen & (1 << 12)) == 0 ? null : resendAt;
        this.nativeNonce = (seen & (1 << 13)) == 0 ? null : nativeNonce;
        this.step = (seen & (1 << 14)) == 0 ? "starting" : step;
        this.operation = (seen & (1 << 15)) == 0 ? null : operation;
        this.grantId = (seen & (1 << 16)) == 0 ? null : grantId;
        this.cleanupAfter = (seen & (1 << 17)) == 0 ? null : cleanupAfter;
        this.cleanupAttempts = (seen & (1 << 18)) == 0 ? 0 : cleanupAttempts;
        this.cleanupNextAt = (seen & (1 << 19)) == 0 ? null : cleanupNextAt;
        this.loginRequest = (seen & (1 << 20)) == 0 ? null : loginRequest;
        this.resumeStep = (seen & (1 << 21)) == 0 ? null : resumeStep;
        this.submittedTermsVersion = (seen & (1 << 22)) == 0 ? null : submittedTermsVersion;
        this.recoveryConfirmed = (seen & (1 << 23)) != 0 && recoveryConfirmed;
        this.origin = (seen & (1 << 24)) == 0 ? null : origin;
    }
}
