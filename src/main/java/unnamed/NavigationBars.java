package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

/**
 * The main screens' bottom bar: a tab per top-level screen (home, servers, auto-test, speed test,
 * settings), the current one selected; a click on another tab gives onNavigate its screen.
 */
public final class NavigationBars {
    private static final Screen[] TABS = {Screen.Home, Screen.ServerList, Screen.AutoTest, Screen.SpeedTest, Screen.Settings};

    private NavigationBars() {}

    public static void bottomBar(Screen selected, Function1 onNavigate, Modifier modifier, Object colors, Composer composer,
            int changed, int defaults) {
        Modifier barModifier = ComposeUnitHelpers.L(SizeKt.d(modifier == null ? Modifier.Companion : modifier, 1.0F), "bottom-bar");
        composer.startContainer("NavigationBar", barModifier);
        for (Screen tab : TABS) {
            LayoutNode item = composer.emit("Tab", tab.name(), ComposeUnitHelpers.L(Modifier.Companion, "tab." + tab.name()));
            item.checked = tab == selected;
            if (tab != selected) {
                item.onClick = () -> onNavigate.invoke(tab);
            }
        }
        composer.endContainer();
    }
}
