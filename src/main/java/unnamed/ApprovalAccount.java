package unnamed;

/** The approving device's account in the device-approval sheet (LegalSheetContent kind 5, which nothing here builds). */
public final class ApprovalAccount {
    public final String accountName;

    public ApprovalAccount(String accountName) {
        this.accountName = accountName;
    }
}
