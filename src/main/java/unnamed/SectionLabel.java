/*
 * Composable block that, on invoke, emits one Text node showing the home server title string,
 * looked up through the given composer, with a plain modifier, and then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

/** Home's server section's title (LegalSheetContent kind 18; kind 3 here). */
public final class SectionLabel implements kotlin.jvm.functions.Function2 {
    public final MyWayColors colors;
    public final int kind;

    public SectionLabel(MyWayColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit("Text", ResourceUtils.stringResource(R.string.home_server_title, c), Modifier.Companion);
        return UnitValue.INSTANCE;
    }
}
