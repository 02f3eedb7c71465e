/** Home's server selector (LegalSheetContent kind 18): the row the location picker opens from, with a status line under it when Home has one. */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

public final class ServerSelectorViews {
    public static void serverSelector(Modifier modifier, Composer composer, int changed) {
        composer.startContainer("Row", modifier);
        IconComposables.painterIcon(BitUtil.painterResource(R.drawable.ic_globe_grid, 0, composer), null, SizeModifiers.size(Modifier.Companion, 20.0F), 0L, composer, 440, 0);
        composer.emit("Text", ResourceUtils.stringResource(R.string.home_server_selector, composer), Modifier.Companion);
        IconComposables.painterIcon(BitUtil.painterResource(R.drawable.ic_control_chevron_right, 0, composer), null, SizeModifiers.size(Modifier.Companion, 20.0F), 0L, composer, 440, 0);
        composer.endContainer();
    }

    /** The selector, then its status line until that status is dismissed (a new status shows again). */
    public static void serverSelectorWithStatus(ServerStatus status, Modifier modifier, Composer composer, int changed) {
        serverSelector(modifier, composer, changed);
        SnapshotMutableStateImpl dismissed = (SnapshotMutableStateImpl) composer.cache(composer.changed(status), () -> new SnapshotMutableStateImpl(false));
        if (dismissed.getValue() != Boolean.TRUE) {
            PlatformUtils.INSTANCE.ServerStatusMessage(status, ignored -> { dismissed.setValue(true); return UnitValue.INSTANCE; }, Modifier.Companion, composer, 0);
        }
    }

    private ServerSelectorViews() {}
}
