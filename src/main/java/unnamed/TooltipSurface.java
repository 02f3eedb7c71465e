/*
 * Composes a tooltip surface: unless the composer skips, a Tooltip container whose paneTitle is
 * the description wraps the content. invoke never reads kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Tooltip surfaces by kind; 0: a Tooltip node, described by the description, holding the tooltip content. */
public final class TooltipSurface implements Function2 {
    public final int kind;
    public final String description;
    public final ComposableLambdaImpl content;

    public TooltipSurface(int kind, String description, ComposableLambdaImpl content) {
        this.kind = kind;
        this.description = description;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // S's second argument is false only when the two low bits are exactly 2. For example,
        // changed 6 gives 6 & 3 = 2, so false; changed 7 gives 3, so true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            composer.startContainer("Tooltip", Modifier.Companion.element("paneTitle", description));
            // The content gets flags 0, and it is composed between start and end, so it lands
            // inside the container.
            content.invoke(composer, 0);
            composer.endContainer();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
