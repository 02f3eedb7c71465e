package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/** An option chip (the server list's sort chips, ServerListLambda kind 8): its label, checked while selected; a click goes to onClick. */
public final class OptionChips {
    public static void optionChip(String label, String id, String tag, boolean selected, NoArgFunction onClick, Modifier modifier, int icon, boolean enabled, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        LayoutNode chip = composer.emit("Chip", label, BitUtil.testTag(ComposeExt.clickable(base, enabled, null, new Role(0), onClick, 0), tag));
        chip.checked = selected;
    }

    private OptionChips() {}
}
