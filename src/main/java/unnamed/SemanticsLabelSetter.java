package unnamed;

/** A row's semantics (kind 16: the legal sheet row, its "title, detail" description; kind 13: the subscription menu button's). Carried, as no semantics tree is built. */
public final class SemanticsLabelSetter implements Consumer {
    public final String label;
    public final int kind;

    public SemanticsLabelSetter(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
