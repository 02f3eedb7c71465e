package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The account form's switch animation (a composed modifier): when the form switches between sign-in
 * and register it fades in from the given alpha over durationMillis; nothing animates on the host,
 * so the modifier carries the target state keyed by the mode.
 */
public final class FormSwitchFadeIn implements Function3 {
    public final float initialAlpha;
    public final int durationMillis;
    public final boolean key;

    public FormSwitchFadeIn(float initialAlpha, int durationMillis, boolean key) {
        this.initialAlpha = initialAlpha;
        this.durationMillis = durationMillis;
        this.key = key;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(Modifier.Companion.element("fadeIn", key));
    }
}
