package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics blocks with a text; 4: the orb's content description is its status text (kept here). */
public final class OrbStatusSemantics implements Function1 {
    public final String text;
    public final int kind;

    public OrbStatusSemantics(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
