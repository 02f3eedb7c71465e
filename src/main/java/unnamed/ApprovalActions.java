/*
 * Keeps a kind with a close and an action callback; invoking it always throws, naming the kind.
 */
package unnamed;

/** The device-approval sheet's action block (LegalSheetContent kind 6, which nothing here builds). */
public final class ApprovalActions implements Consumer {
    /**
     * The kind is read only to build that exception's message.
     */
    public final int kind;
    public final Supplier onClose;
    public final Consumer onAction;

    public ApprovalActions(int kind, Supplier onClose, Consumer onAction) {
        this.kind = kind;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ApprovalActions kind " + kind + " is not built here");
    }
}
