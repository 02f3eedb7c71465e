// Stand-in for Compose foundation's SizeKt under the descriptive callers' name (sizes carried as values, as SizeKt).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    public static final Modifier fillMaxSize = SizeKt.c;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.d(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.k(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.f(modifier, height);
    }

    public static Modifier heightInMin(Modifier modifier, float min, float max, int defaults) {
        return SizeKt.h(modifier, min, max, defaults);
    }

    public static Modifier widthInMin(Modifier modifier, float min, float max, int defaults) {
        return SizeKt.p(modifier, min, max, defaults);
    }

    // widthIn and defaultMinSize, as SubscriptionMenuKt calls them.
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        return SizeKt.p(modifier, min, max, defaults);
    }

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(Modifier.Companion.element("defaultMinSize", minWidth + "x" + minHeight));
    }

    // fillMaxSize and heightIn, as the server list reads them.
    public static final Modifier FILL_MAX_SIZE = SizeKt.c;

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return SizeKt.h(modifier, min, max, defaults);
    }

    // heightIn, as ScreenContentLambda's content kinds read it.
    public static Modifier sizeIn(Modifier modifier, float min, float max, int defaults) {
        return SizeKt.h(modifier, min, max, defaults);
    }
}
