package unnamed;

/** The device-approval sheet's state (LegalSheetContent kind 6, which nothing here builds). */
public final class ApprovalSheetState {

}
