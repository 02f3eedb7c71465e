package unnamed;

/** The search field's semantics (kind 3): its content description is the label. Carried, as no semantics tree is built. */
public final class SearchSemantics implements Consumer {
    public final String label;
    public final int kind;

    public SearchSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
