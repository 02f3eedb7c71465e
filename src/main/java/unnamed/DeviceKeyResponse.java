package unnamed;

/**
 * The other version's proof for an account operation (ProofSerializer): its header, the customer, the digest of
 * the operation it allows, when it expires, the identity that gave it (optional) and the kind of proof.
 */
public final class DeviceKeyResponse {
    public final String header;
    public final String customerId;
    public final String operationDigest;
    public final String expiresAt;
    public final String proofIdentityId;
    public final String proofKind;

    public DeviceKeyResponse(String header, String customerId, String operationDigest, String expiresAt, String proofIdentityId, String proofKind) {
        this.header = header;
        this.customerId = customerId;
        this.operationDigest = operationDigest;
        this.expiresAt = expiresAt;
        this.proofIdentityId = proofIdentityId;
        this.proofKind = proofKind;
    }

    /** The decoder's form: mask has bit 4 set when the identity was present. */
    public DeviceKeyResponse(int mask, String header, String customerId, String operationDigest, String expiresAt, String proofIdentityId, String proofKind) {
        this(header, customerId, operationDigest, expiresAt, (mask & 16) != 0 ? proofIdentityId : null, proofKind);
    }
}
