/*
 * Holds the four string fields of a device-login challenge: key id, challenge id, nonce and
 * expiry. The constructor takes a bitmask of which fields a decoder supplied and refuses to build
 * the object unless all four are marked present. Equality, hashing and the text form each cover
 * all four fields in the same order.
 */
package unnamed;

public final class DeviceLoginChallengeResponse {
    public static final ChallengeResponseCompanion Companion;
    public final String challengeId;
    public final String expiresAt;
    public final String keyId;
    public final String nonce;

    static {
        Companion = new ChallengeResponseCompanion();
    }

    /**
     * seenFields carries one bit per field, and only its low four bits are checked, so 15 (binary
     * 1111) passes; a mask such as 7 reaches the missing-field error, which is given the
     * descriptor so it can name the absent field.
     */
    public DeviceLoginChallengeResponse(int seenFields, String keyId, String challengeId, String nonce, String expiresAt) {
        super();
        // all four fields are required
        if(15 != (seenFields & 0xf)) {
            MissingFieldErrors.throwMissingFields(seenFields, 15, DeviceLoginChallengeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.keyId = keyId;
        this.challengeId = challengeId;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
    }

    /**
     * Fields are compared in the order keyId, challengeId, nonce, expiresAt, and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DeviceLoginChallengeResponse)) {
            return false;
        }

        if(!Objects2.equal(this.keyId, ((DeviceLoginChallengeResponse)other).keyId)) {
            return false;
        }

        if(!Objects2.equal(this.challengeId, ((DeviceLoginChallengeResponse)other).challengeId)) {
            return false;
        }

        if(!Objects2.equal(this.nonce, ((DeviceLoginChallengeResponse)other).nonce)) {
            return false;
        }

        if(!Objects2.equal(this.expiresAt, ((DeviceLoginChallengeResponse)other).expiresAt)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // keyId is multiplied by 31, challengeId and nonce are folded in with multiplier 31, and
        // expiresAt's hash is added last; calling hashCode() directly means a null keyId or
        // expiresAt throws here.
        return this.expiresAt.hashCode() + Strings.combineHash(Strings.combineHash(this.keyId.hashCode() * 0x1F, 0x1F, this.challengeId), 0x1F, this.nonce);
    }

    @Override
    public final String toString() {
        return Strings.concatTail(Builders.concatHead("DeviceLoginChallengeResponse(keyId=", this.keyId, ", challengeId=", this.challengeId, ", nonce="), this.nonce, ", expiresAt=", this.expiresAt, ")");
    }
}
