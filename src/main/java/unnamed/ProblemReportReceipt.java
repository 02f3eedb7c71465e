/*
 * Immutable receipt for a submitted problem report, built by a generated serializer whose
 * constructor requires all three fields. equals and hashCode use reportId, createdAt and status;
 * toString labels reportId as "id".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProblemReportReceipt {
    public static final ProblemReportReceiptCompanion Companion = new ProblemReportReceiptCompanion();
    public final String reportId;
    public final String createdAt;
    public final String status;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemReportReceipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportId, ((ProblemReportReceipt) other).reportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, ((ProblemReportReceipt) other).createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ((ProblemReportReceipt) other).status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // reportId and status are dereferenced directly, so the hash throws if either is null.
        return this.status.hashCode() + HashUtils.combine(this.reportId.hashCode() * 31, 31, this.createdAt);
    }

    @Override
    public String toString() {
        return "ProblemReportReceipt(id=" + this.reportId + ", createdAt=" + this.createdAt + ", status=" + this.status + ")";
    }

    public ProblemReportReceipt(int seen1, String reportId2, String createdAt2, String status2) {
        // all three fields are required
        if (7 != (seen1 & 7)) {
            // Example: seen1 = 3 has reportId and createdAt but not status, so 3 & 7 = 3 and
            // decoding fails here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ProblemReportReceiptSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reportId = reportId2;
        this.createdAt = createdAt2;
        this.status = status2;
    }
}
