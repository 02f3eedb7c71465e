package unnamed;

/** The dismiss action of LegalSheetContent kind 1 (a dialog nothing here builds): kept with its payloads. */
public final class ActionFactory implements Supplier {
    public final Supplier onClick;
    public final RegionState region;
    public final int kind;

    public ActionFactory(Supplier onClick, RegionState region, int kind) {
        this.onClick = onClick;
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ActionFactory kind " + kind + " is not built here");
    }
}
