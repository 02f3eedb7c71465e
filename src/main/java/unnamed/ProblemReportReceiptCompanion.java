package unnamed;

import kotlinx.serialization.KSerializer;

/** ProblemReportReceipt's companion object: serializer() is its generated serializer. */
public final class ProblemReportReceiptCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<ProblemReportReceipt> serializer() {
        return (KSerializer) ProblemReportReceiptSerializer.INSTANCE;
    }
}
