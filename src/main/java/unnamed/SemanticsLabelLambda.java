package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks that give a control its label as its content description, merged into one class (kind 8 the
 * speed test's action button, 9 its change button, 10 a chip). Carried on the modifier, as no semantics tree is
 * built here.
 */
public final class SemanticsLabelLambda implements Function1<Object, Object> {
    public final String label;
    public final int kind;

    public SemanticsLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "contentDescription=" + this.label;
    }
}
