package unnamed;

/** The labelled value row's link action (LegalSheetContent kind 26, which nothing here builds). */
public final class LinkHandler implements Supplier {
    public final int kind;

    public LinkHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("LinkHandler kind " + kind + " is not built here");
    }
}
