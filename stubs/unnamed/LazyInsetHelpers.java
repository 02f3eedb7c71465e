// Stand-in for library statics that R8 merged into one class: Compose's LazyColumn (G), window-inset padding modifiers
// (c0 = systemBarsPadding, n0 = imePadding, r0 and q0 = statusBarsPadding; carried, not applied) and
// kotlin's lazy(initializer) (a0).
// v0 = traverseDescendants (QueryCallback kind 26).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyInsetHelpers {
    private LazyInsetHelpers() {}

    public static Modifier c0(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("systemBarsPadding", null));
    }

    public static Modifier n0(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("imePadding", null));
    }

    public static Modifier r0(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("statusBarsPadding", null));
    }

    public static Modifier q0(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("statusBarsPadding", null));
    }

    /** lazy(initializer) */
    public static Lazy a0(Function0<?> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content): a LazyColumn node holding every item the content declares. */
    public static void G(int changed, int defaults, Object state, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, kotlin.jvm.functions.Function1 content, Composer composer, Object flingBehavior,
            Modifier modifier, Object contentPadding, boolean userScrollEnabled) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.startContainer("LazyColumn", modifier);
        for (Object[] item : scope.items) {
            composer.startMovableGroup(-1, item[0]);
            ((kotlin.jvm.functions.Function3) item[1]).invoke(LazyItemScopeImpl.a, composer, 0);
            composer.endMovableGroup();
        }
        composer.endContainer();
    }

    /** traverseDescendants: the visitor sees the node's chain until it stops asking to continue. */
    public static void v0(ChainedModifierNode node, Function1 visitor) {
        for (ChainedModifierNode next = node.q; next != null; next = next.q) {
            if (visitor.invoke(next) != TraverseDescendantsAction.ContinueTraversal) {
                return;
            }
        }
    }
}
