package unnamed;

/** A country row's semantics (kind 3): selected state and "title, action" description. Carried, as no semantics tree is built. */
public final class RowSemantics implements Consumer {
    public final boolean selected;
    public final String title;
    public final String actionLabel;
    public final int kind;

    public RowSemantics(boolean selected, String title, String actionLabel, int kind) {
        this.selected = selected;
        this.title = title;
        this.actionLabel = actionLabel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
