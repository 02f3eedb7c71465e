// Stand-in for helpers that R8 merged into one class: Compose foundation's rememberScrollState (c0) and
// Modifier.verticalScroll (d0), CompositionLocalProvider (b), Modifier.onKeyEvent (U), and Compose UI's Dialog (d: a Dialog node whose click is its dismiss request,
// holding its content). Only the members its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class qx {
    private qx() {}

    /** rememberScrollState(): the scroll position, kept for the call. */
    public static Object c0(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.INSTANCE) {
            state = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier d0(Modifier modifier, Object state, boolean enabled) {
        return modifier.then(Modifier.Companion.element("verticalScroll", enabled));
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void d(Function0 onDismiss, lj1 properties, Function2 content, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startContainer("Dialog", Modifier.Companion);
        node.onClick = onDismiss;
        content.invoke(composer, 0);
        composer.endContainer();
    }

    /** CompositionLocalProvider(value, content). */
    public static void b(ProvidedLocal value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startProviders(value);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** Modifier.onKeyEvent(handler): the handler is carried on the modifier. */
    public static Modifier U(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return modifier.then(Modifier.Companion.element("onKeyEvent", onKeyEvent));
    }
}
