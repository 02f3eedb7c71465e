// Stand-in for Compose foundation's ClickableElement (Modifier.clickable): the click handler with its enabled state,
// interaction source and role, carried as a modifier element.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ClickableElement extends Modifier.Element {
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean indicationGiven;
    public final boolean forceValidation;
    public final SemanticsRole role;
    public final Function1 onClick;

    public ClickableElement(boolean enabled, MutableInteractionSource interactionSource, boolean indicationGiven, boolean forceValidation, SemanticsRole role,
            Function1 onClick) {
        super("clickable", onClick);
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.indicationGiven = indicationGiven;
        this.forceValidation = forceValidation;
        this.role = role;
        this.onClick = onClick;
    }
}
