package unnamed;

/** ProblemReportReceipt's companion object; nothing calls a member of it. */
public final class ProblemReportReceiptCompanion {
}
