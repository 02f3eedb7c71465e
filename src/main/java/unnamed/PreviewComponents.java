/*
 * Composable building blocks for the home screen: a notice text and a connection status panel. The
 * panel reads the screen state and derives a status label, an action label, country labels, quota
 * numbers and a control flag, then passes them with the callbacks to a ConnectionStatusBody
 * lambda. Both functions follow the composer's restart-group protocol. Each packs per-parameter
 * change bits into a dirty word, lets composer.S decide whether to run or skip the body, and
 * registers a restart object that can call the function again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import com.lanbemex.vpn.R;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewComponents {
    /**
     * Created once in the static block, each from its own DefaultProvider.
     */
    public static final StaticLocal PRIMARY_LOCAL;
    public static final StaticLocal SECONDARY_LOCAL;

    static {
        DefaultProvider primaryProvider = new DefaultProvider(11);
        PRIMARY_LOCAL = new StaticLocal(primaryProvider);
        DefaultProvider secondaryProvider = new DefaultProvider(12);
        SECONDARY_LOCAL = new StaticLocal(secondaryProvider);
    }

    /**
     * Bit 1 of defaults means the caller left message out, so the notice string resource replaces
     * it inside the group. The change bits for message are 4 when composer.g(message) is true and
     * otherwise 2.
     */
    public static final void HomePreviewNotice(String message, Composer composer, int changed, int defaults) {
        composer.b0(-1709798357);
        int changedBits;
        String text;
        if ((defaults & 1) == 0) {
            text = message;
            if (composer.g(message)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }
        } else {
            text = message;
            changedBits = 2;
        }
        int dirty = changed | changedBits;
        // When S returns false, the else branch calls V and no text is emitted.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            composer.X();
            // With bit 1 of changed set and B false, the default is not loaded again; only
            // message's change bits are cleared if it was defaulted.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                text = Lists.Z(R.string.automatic_home_preview_notice, composer);
                // Clearing 0xe drops message's change bits, because the resolved resource string
                // did not come from the caller.
                dirty &= ~0xe;
            }
            composer.r();
            long fontSize = BitUtil.sp(13);
            long lineHeight = BitUtil.sp(18);
            FontWeightSpec weight = FontWeightSpec.h;
            long textColor = AutoHomeColors.TEXT_COLOR;
            Modifier horizontalPadding = SharedUtils.paddingSymmetric(ComposeStatics.m(DimensionTokens.withWeight(Modifier.Companion, 1.0F), AutoHomeColors.BACKGROUND_COLOR, BitUtil.SHAPE), 16.0F, 10.0F);
            // Of the dirty word, only message's bits are forwarded; the rest of the flag value is
            // fixed.
            TextComposables.renderText(text, BitUtil.testTag(horizontalPadding, "automatic.home.preview"), textColor,
                    fontSize, weight, 0L, new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x1861b0, 48, 258984);
        } else {
            composer.V();
        }
        // The restart object keeps the text together with the original changed and defaults
        // values, so a rerun takes the same default path.
        ScopeUpdate endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HomePreviewNoticeRestart(text, changed, defaults);
        }
    }

    /**
     * Each parameter's change bits are added only when the caller's changed word leaves them open.
     * For currentProtectedSource, bit 0x1000000 of changed selects composer.i instead of
     * composer.g for the comparison.
     */
    public static final void ConnectionStatusContent(ScopeHolder state, BetaGate callbacks, Modifier modifier, Clock onPrimaryUserAction, Clock onPermissionDecision, TwoArgFunction protectedContent, ConnectionSource currentProtectedSource, Composer composer, int changed) {
        AutomaticHomeUiState ui = state.ui;
        composer.b0(-312031716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.i(callbacks) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.i(onPrimaryUserAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.i(onPermissionDecision) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.i(protectedContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= ((0x1000000 & changed) == 0 ? composer.g(currentProtectedSource) : composer.i(currentProtectedSource)) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        // 4793490 is 0x492492, so S is told the body may be skipped only when bit 0 is clear and
        // every one of bits 1, 4, 7 and so on up to 22 is set.
        if (composer.S(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
            }
            composer.r();
            Locale appLocale = ((Configuration) composer.k(ConfigurationLocals.CONFIGURATION)).getLocales().get(0);
            AppLanguage vpnTypography = (AppLanguage) composer.k(AppThemeKt.LocalThemeTypography);
            ColorPalette colors = (ColorPalette) composer.k(AppThemeKt.LocalThemeColors);
            // The country picker state starts over whenever the primary action callback changes.
            boolean invalid = (dirty2 & 0x1c00) == 2048;
            Object remembered = composer.P();
            // The picker state is created with false on first use, when the slot holds the empty
            // marker, and is stored back with k0.
            if (invalid || remembered == ComposerCompanion.a) {
                remembered = ResourceUrl.F(false);
                composer.k0(remembered);
            }
            AboutFieldState showCountryOptions = (AboutFieldState) remembered;
            QuotaInfo quotaInfo = state.quotaInfo;
            ConnectionStatus status = ui.status;
            boolean enabled = ui.enabled;
            Availability availability = ui.availability;
            boolean coreAvailable = ui.coreAvailable;
            boolean accessReady = ui.accessReady;
            boolean stoppingControllable = ui.transportStoppingDeviceControllable;
            // A stop counts as requested only while Stopping and while the device can still be
            // controlled.
            boolean stopRequested = status == ConnectionStatus.Stopping && stoppingControllable;
            ConnectionStatus[] activeStatuses = new ConnectionStatus[4];
            activeStatuses[0] = ConnectionStatus.Connecting;
            activeStatuses[1] = ConnectionStatus.Restoring;
            activeStatuses[2] = ConnectionStatus.Protected;
            activeStatuses[3] = ConnectionStatus.ConnectedUnverified;
            // Connecting, Restoring, Protected and ConnectedUnverified count as active.
            boolean connectedAction = CollectionChecks.getIconBitmap(activeStatuses).contains(status);
            // Failed counts as tunnel state only while the transport has not yet stopped.
            boolean hasTunnelState = connectedAction || (status == ConnectionStatus.Failed && !ui.transportStopped) || stopRequested;
            String connectionStatusText;
            // Labels follow the order in which the enum is declared. Any other ordinal calls
            // Failures.noBranch and returns at once.
            switch (status.ordinal()) {
                case 0:
                    connectionStatusText = "disconnected";
                    break;
                case 1:
                    connectionStatusText = "searching";
                    break;
                case 2:
                    connectionStatusText = "verifying";
                    break;
                case 3:
                    connectionStatusText = "connected";
                    break;
                case 4:
                    connectionStatusText = "reconnecting";
                    break;
                case 5:
                    connectionStatusText = "disconnecting";
                    break;
                case 6:
                    connectionStatusText = "error";
                    break;
                default:
                    Failures.noBranch();
                    return;
            }
            // The overrides apply only without tunnel state, and a quota restriction takes
            // precedence over both. A disconnected status with coreAvailable false and
            // availability QuotaRestricted yields quotaExhausted rather than unavailable.
            String connectionStatusText2 = !coreAvailable && !hasTunnelState ? "unavailable"
                    : enabled && !accessReady && !hasTunnelState ? "preparing" : connectionStatusText;
            String statusText = availability == Availability.QuotaRestricted && !hasTunnelState ? "quotaExhausted" : connectionStatusText2;
            QuotaResult quota = quotaInfo.result;
            // Quota numbers are shown only for a QuotaSnapshot result; otherwise used and limit
            // stay null.
            QuotaSnapshot quotaUi = quota instanceof QuotaSnapshot ? (QuotaSnapshot) quota : null;
            boolean connectedCountryCodeVisible = status == ConnectionStatus.Protected && enabled;
            LabelValue regionValue = MetadataReader.regionLabel(ui.selection.region, vpnTypography);
            LabelValue connectedCountry = connectedCountryCodeVisible ? MetadataReader.regionLabel(ui.connectedCountryCode, vpnTypography) : null;
            // Stopping keeps disconnect only when the stop is controllable and otherwise offers no
            // action. Connecting or Restoring offers cancel. Without tunnel state, Failed offers
            // retry and other statuses offer connect. The remaining active states keep disconnect.
            String actionText = "disconnect";
            if (status == ConnectionStatus.Stopping) {
                if (!stopRequested) {
                    actionText = null;
                }
            } else if (hasTunnelState && CollectionChecks.getIconBitmap(new ConnectionStatus[]{activeStatuses[0], activeStatuses[1]}).contains(status)) {
                actionText = "cancel";
            } else if (!hasTunnelState) {
                actionText = status == ConnectionStatus.Failed ? "retry" : "connect";
            }
            // A controllable device is always required. With tunnel state that is enough;
            // otherwise access must be ready, the core available and availability Available.
            boolean canControlConnection = stoppingControllable && (hasTunnelState || accessReady && coreAvailable && availability == Availability.Available);
            Long used = quotaUi != null ? Long.valueOf(quotaUi.used) : null;
            Long limit = quotaUi != null ? Long.valueOf(quotaUi.limit) : null;
            String renewsAt = quotaInfo.renewsAt;
            SignalQuota signalQuota = new SignalQuota(used, limit, renewsAt);
            ConnectionStatusState connectionStatusState = new ConnectionStatusState(statusText, connectedCountryCodeVisible, regionValue, connectedCountry, actionText, canControlConnection, signalQuota, 260);
            // Covers the case where protection is switched off but the status is still Protected
            // and the source is a region: the label of that region is put into the state.
            if (!enabled && ui.status == ConnectionStatus.Protected && currentProtectedSource instanceof RegionSource) {
                connectionStatusState = ConnectionStatusState.copyWith(connectionStatusState, true, MetadataReader.regionLabel(((RegionSource) currentProtectedSource).region, vpnTypography), 493);
            }
            // The region label is kept only when the protected flag is set, statusText is
            // connected and the source is a region; in every other case null is passed as the
            // label.
            ConnectionUiState uiState = ConnectionStateMapper.map(connectionStatusState.protectedEnabled && Intrinsics.areEqual(connectionStatusState.statusText, "connected") && currentProtectedSource instanceof RegionSource
                    ? ConnectionStatusState.copyWith(connectionStatusState, false, MetadataReader.regionLabel(((RegionSource) currentProtectedSource).region, vpnTypography), 495)
                    : ConnectionStatusState.copyWith(connectionStatusState, false, null, 493));
            DataSource dataSource = state.dataSource;
            RegionDataSource regionDataSource = dataSource instanceof RegionDataSource ? (RegionDataSource) dataSource : null;
            // A region data source yields a SizeSpec for its region. Any other source, including
            // null, uses SizeSpec.DEFAULT.
            SizeSpec sizeSpec = regionDataSource != null ? new SizeSpec(regionDataSource.region, 29) : SizeSpec.DEFAULT;
            // Shifting dirty2 right by 6 moves modifier's bits, 7 to 9, down to bits 1 to 3 for
            // the surface call.
            CanvasHelpers.a(modifier2, null, ComposeEffectHelpers.F(1705896326, new ConnectionStatusBody(colors, ui, showCountryOptions, protectedContent, uiState, sizeSpec, callbacks, appLocale, vpnTypography, state, onPrimaryUserAction, onPermissionDecision), composer), composer,
                    dirty2 >> 6 & 0xe | 0xc00, 6);
        } else {
            composer.V();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart object carries the resolved modifier2, so a rerun after a skip reuses
            // the caller's modifier.
            endRestartGroup.d = new ConnectionStatusRestart(state, callbacks, modifier2, onPrimaryUserAction, onPermissionDecision, protectedContent, currentProtectedSource, changed);
        }
    }

    public static final void setPickingCountry(AboutFieldState pickingCountry, boolean value) {
        pickingCountry.setValue(value);
    }
}
