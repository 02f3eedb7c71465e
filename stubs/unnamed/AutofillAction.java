// Stand-in for Compose foundation's text-field semantics lambdas (autofill click, focus, click and focus-change
// actions) that AutofillSemanticsModifier hands to its semantics: the modifier and the case or frame each is bound
// to. The stand-in's semantics run no actions, so invoking one does nothing.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AutofillAction implements Function0<Object> {
    public final Object owner;
    public final Object arg;

    public AutofillAction(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
