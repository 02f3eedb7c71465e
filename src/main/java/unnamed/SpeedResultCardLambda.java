/*
 * Composable content for one speed-test result card, chosen by kind, which takes a modifier, the
 * composer and change flags. Each branch first works out whether the modifier changed, then either
 * skips the group or draws SpeedResultCard. The card gets its own icon, color pair, title, value
 * text and identifier string, taken from the captured colors and state. Download and upload show
 * formatted speeds in Mbps, while the ping card shows milliseconds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpeedResultCardLambda implements Function3 {
    /**
     * Selects which card is drawn; it is set from the constructor's third argument.
     */
    public final int kind;
    public final MyWayColors colors;
    public final SpeedTestUiState state;

    // Parameter 0 = colors, 1 = state
    public SpeedResultCardLambda(MyWayColors appColors, SpeedTestUiState speedTestState, int arg3) {
        this.kind = arg3;
        this.colors = appColors;
        this.state = speedTestState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SpeedTestUiState state = this.state;
        MyWayColors colors = this.colors;
        // kind 0 draws the download card, 1 the upload card, anything else the ping card
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                // When bits 2 and 4 of flags are both clear, the caller has not said whether the
                // modifier changed, so the composer is asked: it adds 4 if the modifier changed
                // and 2 if not. The other two branches repeat this logic.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(modifier) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18. For flags 18 (unchanged modifier
                // plus the 16 bit), 18 & 0x13 is 18 and skipping is allowed; for flags 20, the
                // result is 16 and the card is drawn.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    long accent = colors.accent;
                    long accentSurface = colors.accentSurface;
                    String title = StringResources.stringResource(R.string.speed_download, composer);
                    // When there is no result yet, formatSpeed gets null instead of a number.
                    SpeedResult speedResult = state.speedResult;
                    // The last argument shifts the modifier's change bits up by 24 into bits 25 to
                    // 27 and adds 0xc00000, so flags 4 becomes 0x4000000 | 0xc00000 = 0x4c00000.
                    SpeedTestScreenKt.SpeedResultCard(R.drawable.ic_arrow_downward, accent, accentSurface, title,
                            SpeedTestScreenKt.formatSpeed(speedResult != null ? Double.valueOf(speedResult.downloadBitsPerSecond) : null, composer),
                            StringResources.stringResource(R.string.speed_unit_mbps, composer), colors.inkStrong, "speed.result.download", modifier, composer,
                            flags << 24 & 0xe000000 | 0xc00000);
                } else {
                    // Reached when the composer allows skipping, so nothing is drawn anew.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    long success = colors.success;
                    long successSurfaceAlt = colors.successSurfaceAlt;
                    String title = StringResources.stringResource(R.string.speed_upload, composer);
                    SpeedResult speedResult = state.speedResult;
                    SpeedTestScreenKt.SpeedResultCard(R.drawable.ic_arrow_upward, success, successSurfaceAlt, title,
                            SpeedTestScreenKt.formatSpeed(speedResult != null ? Double.valueOf(speedResult.uploadBitsPerSecond) : null, composer),
                            StringResources.stringResource(R.string.speed_unit_mbps, composer), colors.inkStrong, "speed.result.upload", modifier, composer,
                            flags << 24 & 0xe000000 | 0xc00000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    long warning = colors.warning;
                    long warningSurface = colors.warningSurface;
                    String title = StringResources.stringResource(R.string.speed_card_ping, composer);
                    SpeedResult speedResult = state.speedResult;
                    Integer ping = speedResult != null ? speedResult.pingMillis : null;
                    String valueText;
                    // Only a positive ping is shown as a number, and null or zero shows the
                    // placeholder. The numeric path opens and at once ends an empty replace group,
                    // while the placeholder text comes from Hashing.groupString under another key.
                    if (ping != null && ping.intValue() > 0) {
                        composer.startReplaceGroup(337389613);
                        composer.end(false);
                        valueText = String.valueOf(ping.intValue());
                    } else {
                        valueText = Hashing.groupString(composer, 337326900, R.string.value_placeholder, composer, false);
                    }
                    String unitText = StringResources.stringResource(R.string.speed_unit_millis, composer);
                    SpeedResult latestResult = state.speedResult;
                    // The value color comes from phaseColor applied to the ping, rather than the
                    // fixed inkStrong used by the two speed cards.
                    SpeedTestScreenKt.SpeedResultCard(R.drawable.ic_wifi, warning, warningSurface, title, valueText, unitText,
                            SpeedTestScreenKt.phaseColor(latestResult != null ? latestResult.pingMillis : null, colors),
                            "speed.result.ping", modifier, composer, flags << 24 & 0xe000000 | 0xc00000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
