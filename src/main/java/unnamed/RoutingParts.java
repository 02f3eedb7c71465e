package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The routing screen's row pieces (ScreenContentLambda kind 6): a row's badge (its kind, tagged routing.badge.KIND),
 * the services the filter's state selects, and the divider under a row.
 */
public final class RoutingParts {
    private RoutingParts() {}

    public static void badge(String kind, Composer composer, int changed) {
        LayoutNode node = composer.emit("Box", null, ComposeUnitHelpers.L(SizeModifiers.size(Modifier.Companion, 36.0F), "routing.badge." + kind));
        node.value = kind;
    }

    /** The services of the active selection (none in the all-traffic mode). */
    public static List items(DialogState state) {
        RoutingSelection selection = state.selection.activeSelection();
        return selection == null ? new ArrayList() : new ArrayList(selection.selectedServiceIds);
    }

    public static void divider(Modifier modifier, float thickness, Object stroke, Composer composer, int changed, int defaults) {
        Spacers.spacer(modifier, composer, changed, 0);
    }
}
