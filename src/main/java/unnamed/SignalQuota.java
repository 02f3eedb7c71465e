/*
 * Immutable quota value holding totalBytes and remainingBytes counts and a renewsAt string, any of
 * which may be null. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class SignalQuota {
    public static final SignalQuotaCompanion Companion = new SignalQuotaCompanion();
    public final Long remainingBytes;
    public final String renewsAt;
    public final Long totalBytes;

    /**
     * Bits 1, 2 and 4 of seen mark totalBytes, remainingBytes and renewsAt as supplied, and a
     * clear bit stores null whatever was passed. Example: seen = 5 keeps totalBytes and renewsAt
     * and sets remainingBytes to null.
     */
    public SignalQuota(int seen, Long totalBytes, Long remainingBytes, String renewsAt) {
        if ((seen & 1) == 0) {
            this.totalBytes = null;
        } else {
            this.totalBytes = totalBytes;
        }
        if ((seen & 2) == 0) {
            this.remainingBytes = null;
        } else {
            this.remainingBytes = remainingBytes;
        }
        if ((seen & 4) == 0) {
            this.renewsAt = null;
        } else {
            this.renewsAt = renewsAt;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalQuota)) {
            return false;
        }
        SignalQuota signalQuota = (SignalQuota) obj;
        if (!Checks.areEqual(this.totalBytes, signalQuota.totalBytes)) {
            return false;
        }
        if (!Checks.areEqual(this.remainingBytes, signalQuota.remainingBytes)) {
            return false;
        }
        return Checks.areEqual(this.renewsAt, signalQuota.renewsAt);
    }

    /**
     * Null fields count as 0, giving (h(total) * 31 + h(remaining)) * 31 + h(renewsAt). With all
     * three fields null the result is 0, and with only totalBytes = 1L it is 31 * 31 = 961.
     */
    public int hashCode() {
        int totalHash;
        Long totalBytes = this.totalBytes;
        int remainingHash = 0;
        int renewsHash = 0;
        if (totalBytes == null) {
            totalHash = 0;
        } else {
            totalHash = totalBytes.hashCode();
        }
        int result = totalHash * 31;
        Long remainingBytes = this.remainingBytes;
        if (remainingBytes != null) {
            remainingHash = remainingBytes.hashCode();
        }
        int combined = (result + remainingHash) * 31;
        String renewsAt = this.renewsAt;
        if (renewsAt != null) {
            renewsHash = renewsAt.hashCode();
        }
        return combined + renewsHash;
    }

    /**
     * Absent fields print as null, since StringBuilder appends a null reference that way.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignalQuota(totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", remainingBytes=");
        sb.append(this.remainingBytes);
        sb.append(", renewsAt=");
        sb.append(this.renewsAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Keeps all three values exactly as given, nulls included, without the seen defaulting.
     */
    public SignalQuota(Long totalBytes, Long remainingBytes, String renewsAt) {
        this.totalBytes = totalBytes;
        this.remainingBytes = remainingBytes;
        this.renewsAt = renewsAt;
    }
}
