// EventHandler stands in for the Kotlin function types kotlin.jvm.functions.Function1 and Function2: its callers
// use one name for an event callback (one argument) and for node setters (two), so it is both, and each
// implementation answers the arity it has. Its statics are the names R8 gave ComposeUiNode.Companion's setters
// (as ComposeUiNodeSetters) and the structural-equality mutation policy, which the stand-in's states keep without using.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface EventHandler extends Function1, Function2 {
    NodeSetter setMeasurePolicy = (node, value) -> ComposeUiNodeSetters.i.invoke(node, value);
    NodeSetter setLocalMap = (node, value) -> ComposeUiNodeSetters.h.invoke(node, value);
    NodeSetter setCompositeKey = (node, value) -> ComposeUiNodeSetters.j.invoke(node, value);
    NodeSetter setModifier = (node, value) -> ComposeUiNodeSetters.g.invoke(node, value);
    EventHandler mutationPolicy = new EventHandler() {
    };

    @Override
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " takes two arguments");
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " takes one argument");
    }
}
