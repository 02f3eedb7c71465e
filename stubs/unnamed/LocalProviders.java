// Stand-in for Compose runtime's CompositionLocalProvider (one value or several) and foundation's
// verticalScroll/rememberScrollState (the scroll is carried, nothing scrolls here).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    public static void provide(ProvidedLocal value, Function2 content, Composer composer, int changed) {
        provideAll(new ProvidedLocal[]{value}, content, composer, changed);
    }

    public static void provideAll(ProvidedLocal[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.endProviders();
    }

    /**
     * A bare cached Object here, not foundation's ScrollState.
     */
    public static Object rememberScrollState(Composer composer) {
        return composer.cache(false, Object::new);
    }

    /**
     * Unlike foundation's verticalScroll, this ignores the state and adds only a named element, so
     * nothing scrolls.
     */
    public static Modifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return modifier.then(Modifier.Companion.element("verticalScroll", enabled));
    }
}
