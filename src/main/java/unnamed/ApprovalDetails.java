package unnamed;

/** The request shown in the device-approval sheet (LegalSheetContent kind 5, which nothing here builds). */
public final class ApprovalDetails {
    public final String accountName;
    public final String targetName;
    public final String message;

    public ApprovalDetails(String accountName, String targetName, String message) {
        this.accountName = accountName;
        this.targetName = targetName;
        this.message = message;
    }
}
