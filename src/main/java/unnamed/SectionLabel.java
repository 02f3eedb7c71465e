package unnamed;

/** The server section's title block (LegalSheetContent kind 18, which nothing here builds). */
public final class SectionLabel implements kotlin.jvm.functions.Function2 {
    public final MyWayColors colors;
    public final int kind;

    public SectionLabel(MyWayColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("SectionLabel kind " + kind + " is not built here");
    }
}
