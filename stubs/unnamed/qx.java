// Stand-in for Compose statics R8 merged into one class: c0 = rememberScrollState, d0 = verticalScroll (carried),
// b = CompositionLocalProvider(value, content), c = CompositionLocalProvider(values, content),
// d = Dialog (a Dialog node around its content), U = Modifier.onKeyEvent (the handler carried on the modifier); I = flowOn;
// q = collect with a block, G = collectLatest; i0 = the routing verification runner (SuspendStateMachine kind 11,
// which nothing here builds; its body is not in the sources).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class qx {
    public static ScrollPosition c0(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static Modifier d0(Modifier modifier, ScrollPosition state, boolean enabled) {
        return Scrolling.verticalScroll(modifier, state, enabled);
    }

    public static void b(ProvidedLocal value, Function2 content, Composer composer, int changed) {
        composer.startProviders(value);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    public static void c(Object[] values, Function2 content, Composer composer, int changed) {
        ProvidedLocal[] provided = new ProvidedLocal[values.length];
        for (int i = 0; i < values.length; i++) provided[i] = (ProvidedLocal) values[i];
        composer.startProviders(provided);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }

    public static void d(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode node = composer.startContainer("Dialog", null);
        node.value = onDismissRequest;
        content.invoke(composer, 0);
        composer.endContainer();
    }

    public static Modifier U(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return modifier.then(Modifier.Companion.element("onKeyEvent", onKeyEvent));
    }

    /** Flow.flowOn(context). */
    public static kotlinx.coroutines.flow.Flow I(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }

    @SuppressWarnings("unchecked")
    public static Object q(kotlinx.coroutines.flow.Flow flow, Function2 block, kotlin.coroutines.Continuation<?> continuation) {
        return flow.collect((value, k) -> block.invoke(value, k), (kotlin.coroutines.Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object G(kotlinx.coroutines.flow.Flow flow, Function2 action, kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, (kotlin.coroutines.Continuation) continuation);
    }

    public static Object i0(Object awaitRouting, Object block, Object verify, Object onResult, kotlin.coroutines.Continuation<?> continuation) {
        throw new IllegalStateException("no body for qx.i0");
    }
}
