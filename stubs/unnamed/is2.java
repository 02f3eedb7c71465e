// is2 stands in for the class R8 merged kotlin.jvm.internal.Intrinsics and some Compose functions into; the
// Intrinsics callers name the real class. The one-letter methods left (f, t, w) are Compose functions and belong
// to the Compose stand-in; f (the app's full-width button) and t (Modifier.clip) are written here.
package unnamed;

public final class is2 {
    private is2() {}

    /**
     * The app's full-width button (R8 put it here too): f(text, modifier, secondary, enabled, onClick) records a
     * Button node with its text; a set defaults bit 8 leaves enabled at its default, true.
     */
    public static void f(String text, androidx.compose.ui.Modifier modifier, boolean secondary, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode node = composer.startContainer("Button", modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 8) != 0 || enabled;
        composer.emit("Text", text, null);
        composer.endContainer();
    }

    /** Modifier.clip(shape), merged in here: the shape is carried. */
    public static androidx.compose.ui.Modifier t(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifier.then(androidx.compose.ui.Modifier.Companion.element("clip", shape));
    }
}
