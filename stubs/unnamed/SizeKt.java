// Stand-in for Compose foundation's SizeKt (size modifiers, merged): d = fillMaxWidth, c = fillMaxSize,
// e = fillMaxHeight... as the compiled screens call them; k = size, f = height, h = heightIn,
// p = widthIn, o = a spacer's width. Sizes are carried as values.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    /** fillMaxSize() */
    public static final Modifier c = Modifier.Companion.element("fillMaxSize", 1.0f);

    public static Modifier d(Modifier modifier, float fraction) {
        return modifier.then(Modifier.Companion.element("fillMaxWidth", fraction));
    }

    public static Modifier c(Modifier modifier) {
        return modifier.then(c);
    }

    public static Modifier e(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("fillMaxWidth", 1.0f));
    }

    public static Modifier k(Modifier modifier, float size) {
        return modifier.then(Modifier.Companion.element("size", size));
    }

    public static Modifier f(Modifier modifier, float height) {
        return modifier.then(Modifier.Companion.element("height", height));
    }

    public static Modifier h(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(Modifier.Companion.element("heightIn", min + ".." + max));
    }

    public static Modifier p(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(Modifier.Companion.element("widthIn", min + ".." + max));
    }

    public static Modifier o(float width) {
        return Modifier.Companion.element("width", width);
    }
}
