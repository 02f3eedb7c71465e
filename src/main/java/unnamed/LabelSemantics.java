package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged semantics blocks; kind 19 gives the problem report's description field its label as content description. Carried. */
public final class LabelSemantics implements Function1 {
    public final String label;
    public final int kind;

    public LabelSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
