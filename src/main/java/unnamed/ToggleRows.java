/** An expand toggle (the subscription row, LegalSheetContent kind 27), worded subscription_title for want of art: checked while expanded; a click goes to onClick. */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.lanbemex.vpn.R;

public final class ToggleRows {
    public static void toggleRow(int changed, Supplier onClick, Composer composer, Modifier modifier, boolean expanded) {
        LayoutNode toggle = composer.emit("IconButton", ResourceUtils.stringResource(R.string.subscription_title, composer), PainterUtils.testTag(modifier == null ? Modifier.Companion : modifier, "home.subscription.toggle"));
        toggle.checked = expanded;
        toggle.onClick = onClick;
    }

    private ToggleRows() {}
}
