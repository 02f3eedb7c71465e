package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.List;

/**
 * R8 merged these static helpers into one class; only the ones the build calls are here: the
 * settings screen's gap under the account section (divider) and its list of the account's devices
 * (deviceSection).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** Font(resId, weight): a font resource with the weight it serves. */
    public static ResourceFontSpec font(int resId, FontWeightSpec weight) {
        return ResultFontHelpers.e(resId, weight);
    }

    /** An 8-unit vertical gap. */
    public static void divider(int changed, Composer composer) {
        Boxes.box(SizeKt.f(Modifier.Companion, 8.0F), composer, 0);
    }

    /**
     * The account's active devices once loaded, a row each with its name and platform; a click on
     * a row's remove button signs that device out of the account (RemoveDevice); without onEvent the
     * rows have no remove button.
     */
    public static void deviceSection(AccountUiState state, kotlin.jvm.functions.Function1 onEvent, Composer composer, int changed) {
        if (!(state.devices instanceof DeviceList)) {
            return;
        }
        List<DeviceRecord> devices = ((DeviceList) state.devices).devices;
        composer.startContainer("Column", ComposeUnitHelpers.L(SizeKt.d(Modifier.Companion, 1.0F), "account.settings.devices"));
        for (DeviceRecord device : devices) {
            if ("revoked".equals(device.status)) {
                continue;
            }
            composer.startContainer("Row", ComposeUnitHelpers.L(Modifier.Companion, "account.settings.device." + device.id));
            TextKt.b(device.name + " \u00b7 " + device.platform, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (onEvent == null) {
                composer.endContainer();
                continue;
            }
            kotlin.jvm.functions.Function0 remove = () -> {
                onEvent.invoke(new RemoveDevice(device.id));
                return kotlin.Unit.INSTANCE;
            };
            kd.o(remove, null, true, null, null, null, new TitleLambda(composer.context.getString(R.string.subscription_menu_delete), 0), composer, 0, 510);
            composer.endContainer();
        }
        composer.endContainer();
    }
}
