package unnamed;

/** The click block of LegalSheetContent kind 2 (a box nothing here builds). */
public final class SelectorFactory implements Consumer {
    public final RegionState region;
    public final int kind;

    public SelectorFactory(RegionState region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("SelectorFactory kind " + kind + " is not built here");
    }
}
