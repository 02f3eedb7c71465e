/*
 * Draws the account settings screen and its helpers with Jetpack Compose. AccountSettingsScreen
 * builds a full-size box around a column with the account section, device count, plan button,
 * deletion notice, security section and an optional bottom bar. After that column it composes
 * whichever dialogs or overlays its five remembered Boolean flags turn on, then the progress bar
 * and DeleteAccountSection. SettingsGroup wraps each section either in a bare column or in a
 * bordered card, and SettingsItem draws one clickable row. Every composable follows the same
 * order: fold per-parameter change bits into $dirty, pass a run-or-skip flag to composer.S, then
 * give the restart scope an object that holds its original arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and is declared abstract, so the composables are called through the
 * class name and never on an instance.
 */
public abstract class AccountSettingsKt {
    /**
     * Assigned in the static block instead of at its declaration, so under Java rules it is not a
     * compile-time constant and reads of it are not inlined into callers.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        ColorKt.c(4280640491L);
        ColorKt.c(4280166715L);
        ColorKt.c(4284510086L);
        ColorKt.c(4293060848L);
    }

    /**
     * Draws a full-width row at least 52 units tall whose body is SettingsItemContent, built from
     * title, enabled and the MyWayColors read from AppColorsLocal. The enabled flag and subtitle
     * are never passed to a composer call, so their change bits come only from the caller's
     * $changed.
     */
    public static final void SettingsItem(String title, boolean enabled, String subtitle, Function0 onClick, Composer composer, int $changed) {
        composer.b0(-2087400356);
        // Bit flags record which parameters changed since the last composition.
        int $dirty = (composer.g(title) ? 4 : 2) | $changed;
        // onClick is checked only when the caller left its two slot bits (0xc00) at zero;
        // otherwise the caller's bits are kept as they are.
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the lower bit of each of the four three-bit slots (2, 0x10, 0x80,
        // 0x400), and 1170 is 0x492. The second argument is false only when bit 0 is clear and
        // every slot holds its lower bit. For example, title and onClick checked false and
        // $changed supplying 0x10 and 0x80 gives 0x492, so the flag is false; a true check on
        // title sets 4 instead of 2, and the flag becomes true.
        if (composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            Modifier modifier = Modifier.Companion;
            // subtitle is used only as the argument to ComposeUnitHelpers.L; when it is null the plain modifier
            // is passed. The last-but-one argument moves onClick's slot from 1024/2048 down to 2/4
            // before adding fixed bits.
            kd.o(onClick, SizeKt.h(SizeKt.d(modifier, 1.0F), 52.0F, 0.0F, 2).d(subtitle != null ? ComposeUnitHelpers.L(modifier, subtitle) : modifier), false,
                    RoundedCornerShapeKt.b(0.0F), null, PaddingHelpers.E(2, 0.0F), ComposeEffectHelpers.F(-438641089, new SettingsItemContent(enabled, colors, title, 0), composer),
                    composer, $dirty >> 9 & 0xe | 0x30c00000, 372);
        } else {
            // Reached when composer.S returns false; no row content is emitted on this pass.
            composer.V();
        }
        // composer.u() can return null; otherwise the scope receives a SettingsItemRestart with
        // the same four arguments and the caller's original $changed, not $dirty.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsItemRestart(title, enabled, subtitle, onClick, $changed);
        }
    }

    /**
     * With compact true the content is laid out directly in a full-width column. Otherwise it goes
     * inside a card with a 16-unit shape, the card colour and a 1-unit border taken from
     * MyWayColors.
     */
    public static final void SettingsGroup(boolean compact, ComposableLambdaImpl content, Composer composer, int $changed) {
        // compact uses slot bits 2 and 4, and content uses 16 and 32. Each is checked only when
        // the caller left that slot at zero.
        composer.b0(-1079013534);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(compact) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of both slots, and 18 is 0x12. The flag is false only
        // when both slots carry their lower bit and bit 0 is clear. For example, a caller passing
        // 0x32 masks to 0x12.
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            // Each branch opens its own group with a distinct key before emitting anything, and
            // each closes it with composer.q(false) at the end of the branch.
            if (compact) {
                composer.a0(-1844884945);
                Modifier fillWidth = SizeKt.d(Modifier.Companion, 1.0F);
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(zw.c, AlignmentCompanion.o, composer, 0);
                // The key hash comes from composer.T and is stored on the node below, together
                // with the measure policy, the locals map and the materialized modifier.
                int keyHash = Long.hashCode(composer.T);
                PersistentHashMap localMap = composer.m();
                Modifier materialized = kd.D(composer, fillWidth);
                composer.d0();
                // LayoutNodeCompanion.T is handed to composer.l only when composer.S is set;
                // otherwise composer.n0 runs. The same pair of calls is repeated for every layout
                // node in this file.
                if (composer.S) {
                    composer.l(LayoutNodeCompanion.T);
                } else {
                    composer.n0();
                }
                // The setters are applied in a fixed order: measure policy, locals, key hash, then
                // ComposeRuntimeHelpers.z, then the modifier. The other nodes in this file keep
                // the same sequence.
                ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, columnPolicy);
                ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, localMap);
                Integer keyHashValue = keyHash;
                ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, keyHashValue);
                ComposeRuntimeHelpers.z(composer);
                ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized);
                // Shifting right by 3 moves content's slot bits from 16/32 down to 2/4, the first
                // slot the lambda receives.
                content.invoke(composer, Integer.valueOf($dirty >> 3 & 0xe));
                // composer.q(true) is called once, after content, and composer.q(false) then
                // closes the compact branch's group.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1356797685);
                ProvidableCompositionLocal colorsLocal = AppColorsLocal.key;
                // The card body is GroupBodyLambda, wrapping content. Its colours come from
                // surfaceWhite and its 1-unit border colour from borderCard, both read from the
                // same AppColorsLocal value.
                CardColors cardColors = CoroutineComposeHelpers.l(((MyWayColors) composer.k(colorsLocal)).surfaceWhite, composer);
                CardDividerHelpers.a(null, RoundedCornerShapeKt.b(16.0F), cardColors, null, AlphaBorderHelpers.a(1.0F, ((MyWayColors) composer.k(colorsLocal)).borderCard),
                        ComposeEffectHelpers.F(509449740, new GroupBodyLambda(content, 0), composer), composer, 196608, 9);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        // The restart object holds compact, content and the caller's $changed, so a rerun sees the
        // same slot bits the caller passed.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsGroupRestart(compact, content, $changed, 0);
        }
    }

    /**
     * Builds the whole account settings view from the cached principal and the UI state. The page
     * flag switches between an embedded layout (24-unit padding, contentBody and contentFooter, no
     * bottom bar) and a standalone one (16-unit padding, title text and bottom bar). The eleven
     * callbacks open routes, dialogs and actions, and the five local Boolean states (premium
     * screen, premium details, diagnostics confirm, sign out all, store sign out) decide which
     * overlays are composed after the main column.
     */
    public static final void AccountSettingsScreen(
            AccountValueCached principal,
            AccountUiState state,
            Function1 onOpenRoute,
            Function1 onOpenSettings,
            boolean errorsEnabled,
            boolean historyEnabled,
            Function0 onRetry,
            PremiumState adNotice,
            Function1 showAdBackdrop,
            Function0 resolveAdKey,
            Function0 openAdUpgrade,
            boolean page,
            boolean showQuickActions,
            Function0 destructiveDestination,
            boolean analyticsEnabled,
            Function0 openDiagnostics,
            Function0 signOutAll,
            Function0 signOut,
            Composer composer,
            int $changed,
            int $changed1
    ) {
        composer.b0(408054957);
        // Ten parameters fill three-bit slots of $dirty starting at bit 1 (principal 2/4, state
        // 16/32 and so on up to resolveAdKey 0x10000000/0x20000000). Only adNotice skips its check
        // when the caller already set its bits.
        int $dirty = $changed | (composer.i(principal) ? 4 : 2);
        $dirty |= composer.i(state) ? 32 : 16;
        $dirty |= composer.i(onOpenRoute) ? 256 : 128;
        $dirty |= composer.i(onOpenSettings) ? 2048 : 1024;
        $dirty |= composer.h(errorsEnabled) ? 16384 : 8192;
        $dirty |= composer.h(historyEnabled) ? 131072 : 65536;
        $dirty |= composer.i(onRetry) ? 1048576 : 524288;
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.i(adNotice) ? 8388608 : 4194304;
        }
        $dirty |= composer.i(showAdBackdrop) ? 67108864 : 33554432;
        $dirty |= composer.i(resolveAdKey) ? 536870912 : 268435456;
        int $dirty1;
        // The remaining eight parameters fill $dirty1 in the same three-bit layout, starting with
        // openAdUpgrade at 2/4 and ending with signOut at 0x400000/0x800000. Each is checked only
        // when $changed1 left its slot at zero.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.i(openAdUpgrade) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.h(page) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.h(showQuickActions) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= composer.i(destructiveDestination) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= composer.h(analyticsEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed1) == 0) {
            $dirty1 |= composer.i(openDiagnostics) ? 131072 : 65536;
        }
        if ((0x180000 & $changed1) == 0) {
            $dirty1 |= composer.i(signOutAll) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= composer.i(signOut) ? 8388608 : 4194304;
        }
        // Both masks keep bit 0 and the lower bit of every slot: 0x12492493 against 0x12492492 for
        // the ten $dirty slots, and 0x492493 against 0x492492 for the eight $dirty1 slots. The
        // flag is false only when every one of the eighteen slots carries its lower bit and bit 0
        // of $dirty is clear. Bit 0 of $dirty1 is also in its mask, so setting it alone makes the
        // flag true.
        if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x492493) != 4793490)) {
            // principal, its token and the token's account are dereferenced without checks, so all
            // three must be non-null whenever the body runs.
            AuthToken token = principal.token;
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            StringResourceHelpers.Z(R.string.account_storage_unit, composer);
            AccountInfo account = token.account;
            AccountInfo planAccount = token.account;
            // The scheduled deletion date (the notice card below and the scheduled-deletion section).
            String email = token.getOwner().deletionScheduledAt;
            String planId = account.planId;
            boolean hasEmail = email != null;
            // accountState is built from the plan id, the entitlements, historyEnabled and whether
            // a deletion date exists. Its planAction enables or disables the plan button, and it
            // is captured by the plan click and label lambdas.
            AccountSettingsPresentation accountState = AccountStatusScreens.createAccountState(planId, account.entitlements, historyEnabled, hasEmail);
            Object remembered = composer.P();
            EmptyMarker empty = ComposerCompanion.a;
            // Each of the five dialog and screen flags starts as Boolean.FALSE and is created only
            // when the value read equals ComposerCompanion.a.
            if (remembered == empty) {
                remembered = wk.F(Boolean.FALSE);
                composer.k0(remembered);
            }
            SnapshotMutableState premiumScreenOpen = (SnapshotMutableState) remembered;
            Object rememberedDetails = composer.P();
            if (rememberedDetails == empty) {
                rememberedDetails = wk.F(Boolean.FALSE);
                composer.k0(rememberedDetails);
            }
            SnapshotMutableState premiumDetailsOpen = (SnapshotMutableState) rememberedDetails;
            // The value read through CompositionLocalsKt.s is not used directly here; it is handed
            // to the premium details dialog lambda.
            nr uriHandler = (nr) composer.k(CompositionLocalsKt.s);
            Object rememberedDiagnostics = composer.P();
            if (rememberedDiagnostics == empty) {
                rememberedDiagnostics = wk.F(Boolean.FALSE);
                composer.k0(rememberedDiagnostics);
            }
            SnapshotMutableState diagnosticsConfirmOpen = (SnapshotMutableState) rememberedDiagnostics;
            Object rememberedSignOutAll = composer.P();
            if (rememberedSignOutAll == empty) {
                rememberedSignOutAll = wk.F(Boolean.FALSE);
                composer.k0(rememberedSignOutAll);
            }
            SnapshotMutableState signOutAllOpen = (SnapshotMutableState) rememberedSignOutAll;
            Object rememberedSignOutStore = composer.P();
            if (rememberedSignOutStore == empty) {
                rememberedSignOutStore = wk.F(Boolean.FALSE);
                composer.k0(rememberedSignOutStore);
            }
            SnapshotMutableState signOutStoreOpen = (SnapshotMutableState) rememberedSignOutStore;
            // storeRenewal is true only when the plan id is exactly "premium" and
            // PremiumChecks.isPremium accepts the entitlements. It feeds the security section and
            // the extra paragraph in the sign-out-all dialog.
            boolean storeRenewal = Intrinsics.areEqual(planAccount.planId, "premium") && PremiumChecks.isPremium(planAccount.entitlements);
            Boolean premiumEnabled = state.status.premiumEnabled;
            Boolean pageValue = page;
            // 0x380 isolates onOpenRoute's slot, and 256 is its upper bit; 32 is the upper bit of
            // page's slot in $dirty1. Non-short-circuit | is used, so composer.i(state) is called
            // on every pass whatever the other terms are. A new PremiumFlagEffect is stored only
            // when one of the three terms is true or nothing has been stored yet.
            boolean effectChanged = ($dirty & 0x380) == 256 | (composer.i(state) | ($dirty1 & 0x70) == 32);
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                effect = new PremiumFlagEffect(state, page, onOpenRoute, null);
                composer.k0(effect);
            }
            // The effect is passed together with state.status.premiumEnabled and the boxed page
            // flag.
            ComposeEffectHelpers.f(premiumEnabled, pageValue, (Function2) effect, composer);
            // The outer box fills the available size, and its measure policy is built from
            // AlignmentCompanion.c with false.
            Modifier fillMaxSize = SizeKt.c;
            BoxMeasurePolicy boxPolicy = BoxKt.d(AlignmentCompanion.c, false);
            int boxKeyHash = Long.hashCode(composer.T);
            PersistentHashMap boxLocals = composer.m();
            Modifier boxModifier = kd.D(composer, fillMaxSize);
            composer.d0();
            boolean inserting = composer.D();
            Function0 nodeFactory = LayoutNodeCompanion.T;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.i;
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNodeSetters.h;
            ComposeRuntimeHelpers.C(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.j;
            ComposeRuntimeHelpers.C(setKeyHash, composer, boxKeyHashValue);
            ComposeRuntimeHelpers.z(composer);
            Function2 setModifier = ComposeUiNodeSetters.g;
            ComposeRuntimeHelpers.C(setModifier, composer, boxModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillScreen = SizeKt.c(modifierCompanion);
            // The screen column gets the pageBackground colour over a full-size modifier. The
            // string "account.settings.screen" is then passed through ComposeUnitHelpers.L.
            Modifier screenModifier = ComposeUnitHelpers.L(ComposeStatics.n(colors.pageBackground, fillScreen), "account.settings.screen");
            if (showQuickActions) {
                ProvidableCompositionLocal compositionLocal = SettingsScreenLocal.a;
            }
            // In page mode LazyInsetHelpers.r0 is applied to the modifier; otherwise the plain
            // companion is chained, which adds nothing.
            Modifier pageModifier = screenModifier.d(modifierCompanion).d(page ? LazyInsetHelpers.r0(modifierCompanion) : modifierCompanion);
            BiasAlignmentHorizontal start = AlignmentCompanion.o;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(zw.c, start, composer, 0);
            int columnKeyHash = Long.hashCode(CoroutineComposeHelpers.F(composer));
            PersistentHashMap columnLocals = composer.z();
            Modifier columnModifier = kd.D(composer, pageModifier);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, columnPolicy);
            ComposeRuntimeHelpers.C(setLocals, composer, columnLocals);
            OutlinedBuilderHelpers.x(columnKeyHash, composer, setKeyHash, composer);
            ComposeRuntimeHelpers.C(setModifier, composer, columnModifier);
            // The scrolling content area takes weight 1 with fill set, and its padding is 24 units
            // when page is true and 16 otherwise.
            Modifier contentModifier = PaddingHelpers.A0(qx.d0(new LayoutWeightElement(1.0F, true), qx.c0(composer), true), page ? 24.0F : 16.0F);
            // Children of the content column are separated by 16 units and aligned to the start
            // edge.
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(new xw(16.0F, true, new hv(1)), start, composer, 6);
            int contentKeyHash = Long.hashCode(CoroutineComposeHelpers.F(composer));
            PersistentHashMap contentLocals = composer.z();
            Modifier contentMaterialized = kd.D(composer, contentModifier);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, contentPolicy);
            ComposeRuntimeHelpers.C(setLocals, composer, contentLocals);
            OutlinedBuilderHelpers.x(contentKeyHash, composer, setKeyHash, composer);
            ComposeRuntimeHelpers.C(setModifier, composer, contentMaterialized);
            if (page) {
                composer.a0(1184536871);
                // Shifting $dirty1 right by 9 moves destructiveDestination's slot from 1024/2048
                // to 2/4.
                ContentFactory.contentBody(destructiveDestination, composer, $dirty1 >> 9 & 0xe);
                composer.t();
            } else {
                composer.a0(1184621811);
                String title = StringResourceHelpers.Z(R.string.account_settings_title, composer);
                TextStyleValue titleStyle = TypographyDefaults.getScreenTitleStyle();
                TextKt.b(title, null, colors.getInkStrong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                composer.t();
            }
            ComposableLambdaImpl accountSection = ComposeEffectHelpers.F(-212786276, new SectionLambda(page, token, colors, state, principal, 0), composer);
            // page's slot moves from 16/32 to 2/4, and 0x30 fills the content slot with both bits,
            // so SettingsGroup does not check the lambda itself. For example, a page slot of 16
            // gives 2 | 0x30 = 0x32, which SettingsGroup masks to 0x12.
            int groupChanged = $dirty1 >> 3 & 0xe | 0x30;
            SettingsGroup(page, accountSection, composer, groupChanged);
            BuildFlags buildFlags = BuildFlags.INSTANCE;
            // The extra button with the signOut action appears only when BuildFlags.flags contains
            // "beta". The shift by 21 moves signOut's slot from 0x400000/0x800000 to 2/4.
            if (BuildFlags.flags.contains("beta")) {
                composer.a0(315397302);
                Modifier betaModifier = SizeKt.e(modifierCompanion);
                ProvidableCompositionLocal betaLocal = SettingsScreenLocal.a;
                kd.j(signOut, betaModifier, false, null, null, null, null, AppUtils.appCompatVectorEnabled2, composer, $dirty1 >> 21 & 0xe | 0x30000000, 508);
            } else {
                composer.a0(1187557635);
            }
            composer.t();
            // stateChanged keeps only state's slot (16/32 moved to 2/4). stateRouteChanged also
            // keeps onOpenRoute's slot (128/256 moved to 16/32) for the helpers that receive both
            // values.
            int shifted = $dirty >> 3;
            int stateChanged = shifted & 0xe;
            int stateRouteChanged = shifted & 0x7e;
            ComposeRuntimeHelpers.c(state, onOpenRoute, composer, stateRouteChanged);
            CoroutineUtils.divider(0, composer);
            // The spacer is added only in the standalone layout; page mode opens an empty group
            // with a different key instead.
            if (!page) {
                composer.a0(315408307);
                Spacers.spacer(null, composer, 0, 1);
            } else {
                composer.a0(1187742147);
            }
            composer.t();
            // The devices row and device section appear only when the account is not locked and
            // page is false. A locked account gets the connections detail text instead, and an
            // unlocked account in page mode gets nothing here.
            if (!state.status.locked && !page) {
                composer.a0(1188040770);
                Modifier rowModifier = SizeKt.e(modifierCompanion);
                RowMeasurePolicy rowPolicy = RowKt.a(zw.e, AlignmentCompanion.m, composer, 54);
                int rowKeyHash = Long.hashCode(CoroutineComposeHelpers.F(composer));
                PersistentHashMap rowLocals = composer.z();
                Modifier rowMaterialized = kd.D(composer, rowModifier);
                composer.d0();
                if (composer.D()) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, rowPolicy);
                ComposeRuntimeHelpers.C(setLocals, composer, rowLocals);
                OutlinedBuilderHelpers.x(rowKeyHash, composer, setKeyHash, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, rowMaterialized);
                String devicesTitle = StringResourceHelpers.Z(R.string.account_settings_devices, composer);
                TextStyleValue cardTitleStyle = TypographyDefaults.cardTitleStyle;
                TextKt.b(devicesTitle, null, colors.getInkStrong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cardTitleStyle, composer, 0, 0, 131066);
                DeviceSource devices = state.devices;
                DeviceList deviceList;
                // Any DeviceSource other than DeviceList, and a DeviceList whose list is null,
                // gives a count of 0.
                if (devices instanceof DeviceList) {
                    deviceList = (DeviceList) devices;
                } else {
                    deviceList = null;
                }
                // Devices that have not been revoked.
                int activeCount;
                // For example, three devices with statuses "active", "revoked" and "pending" give
                // activeCount 2, because only the exact string "revoked" is left out.
                if (deviceList != null) {
                    List items = deviceList.devices;
                    if (items != null) {
                        Iterable iterable = items;
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            activeCount = 0;
                        } else {
                            activeCount = 0;
                            for (DeviceRecord device : (Iterable<DeviceRecord>) iterable) {
                                // The counter check only matters if the count wraps past
                                // Integer.MAX_VALUE. In that case StringResourceHelpers.e0 is
                                // called and the method then throws.
                                if (!Intrinsics.areEqual(device.status, "revoked") && ++activeCount < 0) {
                                    StringResourceHelpers.e0();
                                    throw null;
                                }
                            }
                        }
                    } else {
                        activeCount = 0;
                    }
                } else {
                    activeCount = 0;
                }
                // The active count is the single format argument for the devices count string.
                String devicesCount = StringResourceHelpers.a0(R.string.account_settings_devices_count, new Object[]{activeCount}, composer);
                TextStyleValue secondaryStyle = TypographyDefaults.getSecondaryStyle();
                TextKt.b(devicesCount, null, colors.getInkTertiary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 131066);
                composer.s();
                // deviceSection receives the same state and route bits as ComposeRuntimeHelpers.c
                // above it.
                CoroutineUtils.deviceSection(state, onOpenRoute, composer, stateRouteChanged);
                composer.a0(1188681322);
                composer.t();
                composer.t();
            } else {
                composer.a0(1187822623);
                if (state.status.locked) {
                    composer.a0(1187878888);
                    String connectionsDetail = StringResourceHelpers.Z(R.string.account_settings_connections_detail, composer);
                    TextStyleValue secondaryStyle = TypographyDefaults.getSecondaryStyle();
                    TextKt.b(connectionsDetail, null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 131066);
                } else {
                    composer.a0(1187997091);
                }
                composer.t();
                composer.t();
            }
            // The plan button is full width with a minimum height of 54 units. The string
            // "account.settings.plan" is passed through ComposeUnitHelpers.L.
            Modifier planModifier = ComposeUnitHelpers.L(SizeKt.h(SizeKt.e(modifierCompanion), 54.0F, 0.0F, 2), "account.settings.plan");
            // The button is disabled only for PlanAction.UNAVAILABLE; every other plan action
            // leaves it enabled.
            boolean planEnabled = accountState.planAction != PlanAction.UNAVAILABLE;
            PaddingValuesImpl buttonDefaults = ButtonDefaults.a;
            ButtonColors buttonColors = ButtonDefaults.d(colors.accent, colors.surfaceWhite, composer);
            BorderStrokeSpec buttonBorder = AlphaBorderHelpers.a(1.0F, colors.accentBorder);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.b(28.0F);
            // ($dirty1 & 0xe) == 4 means openAdUpgrade's slot holds its upper bit. The click
            // lambda is rebuilt when that holds or when composer.i(accountState) is true.
            boolean planChanged = composer.i(accountState) | ($dirty1 & 0xe) == 4;
            Object planClick = composer.P();
            if (planChanged || planClick == empty) {
                // The click lambda gets both the premium details flag and the premium screen flag,
                // so tapping the plan button can open either overlay.
                planClick = new PlanClickLambda(accountState, openAdUpgrade, premiumDetailsOpen, premiumScreenOpen, 1);
                composer.k0(planClick);
            }
            kd.j((Function0) planClick, planModifier, planEnabled, buttonShape, buttonColors, buttonBorder, null,
                    ComposeEffectHelpers.F(-792162415, new PlanLambda(0, accountState), composer), composer, 805306416, 416);
            // The notice card is shown only when the account has a deletion scheduled; none adds
            // nothing.
            if (email == null) {
                composer.a0(1190431830);
                composer.t();
            } else {
                composer.a0(1190431831);
                // The notice card uses warningSurface with a 1-unit warningBorder outline in the
                // same 16-unit rounded shape. Its body gets the deletion date and onOpenRoute.
                CardColors noticeColors = CoroutineComposeHelpers.l(colors.warningSurface, composer);
                RoundedCornerShape noticeShape = RoundedCornerShapeKt.b(16.0F);
                CardDividerHelpers.a(BorderClickableHelpers.l(modifierCompanion, 1.0F, colors.warningBorder, RoundedCornerShapeKt.b(16.0F)), noticeShape, noticeColors, null, null,
                        ComposeEffectHelpers.F(1082358767, new ScreenContentLambda(email, colors, onOpenRoute, 1), composer), composer, 196608, 24);
                composer.t();
            }
            if (page) {
                composer.a0(1191466797);
                // The shift by 15 moves openDiagnostics' slot from 0x10000/0x20000 to 2/4.
                ContentFactory.contentFooter(openDiagnostics, composer, $dirty1 >> 15 & 0xe);
                // The diagnostics card appears only in page mode with analyticsEnabled true. Its
                // lambda gets diagnosticsConfirmOpen, so the confirm dialog further down depends
                // on it.
                if (analyticsEnabled) {
                    composer.a0(1191582086);
                    CardColors cardColors = CoroutineComposeHelpers.l(colors.surfaceWhite, composer);
                    CardDividerHelpers.a(null, RoundedCornerShapeKt.b(16.0F), cardColors, null, AlphaBorderHelpers.a(1.0F, colors.borderCard),
                            ComposeEffectHelpers.F(-983552127, new QuickActionsLambda(1, colors, diagnosticsConfirmOpen), composer), composer, 196608, 9);
                    composer.t();
                } else {
                    composer.a0(1192519619);
                    composer.t();
                }
                composer.t();
            } else {
                composer.a0(1192533507);
                composer.t();
            }
            String securityTitle = StringResourceHelpers.Z(R.string.account_settings_security, composer);
            // The security heading is drawn with the values 10 and 1.5 from ComposeUnitHelpers.o
            // and m as font size and line height, and no text style.
            long securityFontSize = ComposeUnitHelpers.o(10);
            long securityLineHeight = ComposeUnitHelpers.m(1.5);
            TextKt.b(securityTitle, null, colors.getInkTertiary(), securityFontSize, null, securityLineHeight, null, 0L, 0, false, 0, 0, null, null,
                    composer, 100687872, 0, 261866);
            // The security group's lambda receives storeRenewal and both sign-out flags, which the
            // two sign-out dialogs below read. It uses the same groupChanged bits as the account
            // group.
            SettingsGroup(page, ComposeEffectHelpers.F(-762744941, new SectionLambda(storeRenewal, onOpenRoute, colors, signOutStoreOpen, signOutAllOpen, 1), composer),
                    composer, groupChanged);
            composer.s();
            if (!page) {
                composer.a0(1124519309);
                // The shift by 6 moves onOpenSettings' slot from 0x400/0x800 to 0x10/0x20, and 6
                // gives the constant Screen.Settings both of its slot bits.
                NavigationBars.bottomBar(Screen.Settings, onOpenSettings, null, null, composer, $dirty >> 6 & 0x70 | 6, 12);
            } else {
                composer.a0(500425561);
            }
            composer.t();
            composer.s();
            // The dialogs below are composed after the main column has been closed. Each one reads
            // its flag's current value on every pass.
            if ((Boolean) diagnosticsConfirmOpen.getValue()) {
                composer.a0(2095653407);
                String title = StringResourceHelpers.Z(R.string.diagnostics_title, composer);
                String notice = StringResourceHelpers.Z(R.string.diagnostics_entry_notice, composer);
                String confirm = StringResourceHelpers.Z(R.string.diagnostics_confirm_entry, composer);
                String cancel = StringResourceHelpers.Z(R.string.action_cancel, composer);
                // The dismiss handler captures only the flag object, so it is built once (when the
                // read equals ComposerCompanion.a) and reused afterwards. The other dismiss and
                // close handlers follow the same rule.
                Object dismiss = composer.P();
                if (dismiss == empty) {
                    dismiss = new ClickHandler(diagnosticsConfirmOpen, 5);
                    composer.k0(dismiss);
                }
                // The confirm lambda gets signOutAll and the diagnostics flag, so the diagnostics
                // confirm button is wired to the signOutAll callback.
                AppUtils.renderStyledSection((Function0) dismiss, ComposeEffectHelpers.F(2031575110, new DiagnosticsLambda(1, signOutAll, diagnosticsConfirmOpen, confirm), composer), null,
                        ComposeEffectHelpers.F(1391605892, new DismissLambda(diagnosticsConfirmOpen, cancel, 2), composer), ComposeEffectHelpers.F(751636674, new TitleLambda(title, 6), composer),
                        ComposeEffectHelpers.F(-1715831583, new TitleLambda(notice, 7), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.t();
            } else {
                composer.a0(2096437583);
                composer.t();
            }
            if ((Boolean) signOutStoreOpen.getValue()) {
                composer.a0(2096490376);
                String title = StringResourceHelpers.Z(R.string.account_settings_signout_store_title, composer);
                String detail = StringResourceHelpers.Z(R.string.account_settings_signout_store_detail, composer);
                String confirm = StringResourceHelpers.Z(R.string.account_settings_signout_confirm, composer);
                String cancel = StringResourceHelpers.Z(R.string.account_ui_cancel, composer);
                Object dismiss = composer.P();
                if (dismiss == empty) {
                    dismiss = new ClickHandler(signOutStoreOpen, 13);
                    composer.k0(dismiss);
                }
                // Both sign-out dialogs send their confirm action through onOpenRoute rather than
                // through the signOut callback.
                AppUtils.renderStyledSection((Function0) dismiss, ComposeEffectHelpers.F(1820088765, new SignOutLambda(onOpenRoute, signOutStoreOpen, confirm, 1), composer), null,
                        ComposeEffectHelpers.F(989993595, new DismissLambda(signOutStoreOpen, cancel, 3), composer), ComposeEffectHelpers.F(159898425, new TitleLambda(title, 8), composer),
                        ComposeEffectHelpers.F(-255149160, new TitleLambda(detail, 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.t();
            } else {
                composer.a0(2097388911);
                composer.t();
            }
            if ((Boolean) signOutAllOpen.getValue()) {
                composer.a0(2097456150);
                String title = StringResourceHelpers.Z(R.string.account_settings_signout_all_title, composer);
                String detail = StringResourceHelpers.Z(R.string.account_settings_signout_all_detail, composer);
                String storeNote;
                // Users on a store-renewed premium plan get the store sign-out detail after two
                // newlines. For anyone else storeNote is the empty string.
                if (storeRenewal) {
                    composer.a0(344760730);
                    storeNote = "\n\n" + StringResourceHelpers.Z(R.string.account_settings_signout_store_detail, composer);
                    composer.t();
                } else {
                    composer.a0(2097722283);
                    composer.t();
                    storeNote = "";
                }
                String message = DataClassHelpers.k(detail, storeNote);
                String confirm = StringResourceHelpers.Z(R.string.account_settings_signout_all_confirm, composer);
                String cancel = StringResourceHelpers.Z(R.string.account_ui_cancel, composer);
                Object dismiss = composer.P();
                if (dismiss == empty) {
                    dismiss = new ClickHandler(signOutAllOpen, 2);
                    composer.k0(dismiss);
                }
                AppUtils.renderStyledSection((Function0) dismiss, ComposeEffectHelpers.F(-79827714, new SignOutLambda(onOpenRoute, signOutAllOpen, confirm, 0), composer), null,
                        ComposeEffectHelpers.F(-909922884, new DismissLambda(signOutAllOpen, cancel, 1), composer), ComposeEffectHelpers.F(-1740018054, new TitleLambda(title, 4), composer),
                        ComposeEffectHelpers.F(2139901657, new TitleLambda(message, 5), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.t();
            } else {
                composer.a0(2098494991);
                composer.t();
            }
            if ((Boolean) premiumDetailsOpen.getValue()) {
                composer.a0(2098632321);
                // Only the first locale's language code is used to pick the support page passed to
                // the details dialog.
                String language = ((Configuration) composer.k(xk.a)).getLocales().get(0).getLanguage();
                String supportLink = WebPage.Support.b(language);
                String detailsTitle = StringResourceHelpers.Z(R.string.account_premium_details_title, composer);
                String closeLabel = StringResourceHelpers.Z(R.string.account_premium_close, composer);
                String supportLabel = StringResourceHelpers.Z(R.string.account_premium_details_support, composer);
                String storeLabel = StringResourceHelpers.Z(R.string.account_premium_details_store, composer);
                composer.a0(344811241);
                Collection entitlements = (Collection) token.getAccount().entitlements;
                // An account with no entitlements is treated as having the single entitlement
                // "unknown", so the details dialog always gets at least one label.
                Iterable uniqueEntitlements = (Iterable) CollectionFunctions.A0((Iterable) (entitlements.isEmpty() ? StringResourceHelpers.O("unknown") : entitlements));
                // Each entitlement string is turned into a string resource id by
                // PremiumChecks.entitlementLabel and then into display text, keeping the iteration
                // order.
                ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueEntitlements, 10));
                for (String entitlement : (Iterable<String>) uniqueEntitlements) {
                    labels.add(StringResourceHelpers.Z(PremiumChecks.entitlementLabel(entitlement), composer));
                }
                composer.t();
                String accountPlanId = token.getAccount().planId;
                List accountEntitlements = token.getAccount().entitlements;
                // isEligible uses the plan, the entitlements, historyEnabled and
                // adNotice.storeBillingPending. The result selects what the details dialog offers.
                boolean eligible = PremiumChecks.isEligible(accountPlanId, accountEntitlements, historyEnabled, adNotice.storeBillingPending);
                String storeLater = StringResourceHelpers.Z(R.string.account_premium_details_store_later_google, composer);
                Density density = (Density) composer.k(CompositionLocalsKt.h);
                // The dialog width is capped at 430. For example, a screen 360 wide gives 360, and
                // one 600 wide gives 430.
                float dialogWidth = Math.min(430, ((Configuration) composer.k(xk.a)).screenWidthDp);
                Object dismiss = composer.P();
                if (dismiss == empty) {
                    dismiss = new ClickHandler(premiumDetailsOpen, 3);
                    composer.k0(dismiss);
                }
                qx.d((Function0) dismiss, new DialogProperties(231, false, false),
                        ComposeEffectHelpers.F(-1661661026, new PremiumLambda(density, colors, dialogWidth, detailsTitle, labels, eligible, storeLater, supportLabel,
                                uriHandler, supportLink, token, storeLabel, openAdUpgrade, premiumDetailsOpen, closeLabel), composer),
                        composer, 438, 0);
                composer.t();
            } else {
                composer.a0(2101936239);
                composer.t();
            }
            if ((Boolean) premiumScreenOpen.getValue()) {
                composer.a0(2101969874);
                // With historyEnabled false the premium screen does not get adNotice itself. It
                // gets a copy built by PremiumState.copy with false values, an empty list and
                // null.
                PremiumState shownState = historyEnabled ? adNotice : PremiumState.copy(adNotice, false, false, CollectionsKt.emptyList(), null, false, 27);
                ExpiryInfo expiry = token.expiry;
                // The premium screen's quotaBytes: the free plan's data limit that AuthToken.expiry
                // carries (its timestamp field), null while the token has no quota.
                Long expiryTime = expiry != null ? Long.valueOf(expiry.timestamp) : null;
                Object close = composer.P();
                if (close == empty) {
                    close = new ClickHandler(premiumScreenOpen, 4);
                    composer.k0(close);
                }
                Function0 onClose = (Function0) close;
                // After the shift by 15, showAdBackdrop's slot lands at 0x400/0x800 (kept by
                // 0x1c00) and resolveAdKey's at 0x2000/0x4000 (kept by 0xe000). 0x180 fills the
                // slot of onClose, a handler built here.
                int shiftedDirty = $dirty >> 15;
                AppHelpers.INSTANCE.premiumScreen(shownState, expiryTime, onClose, showAdBackdrop, resolveAdKey, composer,
                        shiftedDirty & 0x1c00 | 0x180 | shiftedDirty & 0xe000);
                composer.t();
            } else {
                composer.a0(2102274511);
                composer.t();
            }
            // The linear progress bar appears only while state.progress is non-null and the delete
            // dialog is hidden. The two are never shown together.
            if (!state.getShowDeleteDialog() && state.progress != null) {
                composer.a0(344911979);
                Indicators.linear(ComposeStatics.h(state.progress, composer), false, null, null, composer, 0, 14);
            } else {
                composer.a0(2102390575);
            }
            composer.t();
            if (state.getShowDeleteDialog()) {
                composer.a0(2102427806);
                // Each shift moves a slot into DeleteAccountSection's layout: errorsEnabled 0x2000
                // becomes 0x10, onRetry 0x80000 becomes 0x80, onOpenRoute 128 becomes 0x400, and
                // openAdUpgrade 2 becomes 0x2000. openAdUpgrade fills the fifth parameter, named
                // resolveAdKey there.
                DeleteAccountSection(state, errorsEnabled, onRetry, onOpenRoute, openAdUpgrade, composer,
                        stateChanged | $dirty >> 9 & 0x70 | $dirty >> 12 & 0x380 | $dirty << 3 & 0x1c00 | $dirty1 << 12 & 0xe000);
                composer.t();
            } else {
                composer.a0(2102690159);
                composer.t();
            }
            composer.s();
        } else {
            composer.V();
        }
        RestartScope scope = composer.u();
        if (scope != null) {
            // The restart object keeps all eighteen arguments and both original change words, so a
            // rerun repeats the same slot checks.
            scope.e(new AccountSettingsScreenRestart(principal, state, onOpenRoute, onOpenSettings, errorsEnabled, historyEnabled, onRetry, adNotice,
                    showAdBackdrop, resolveAdKey, openAdUpgrade, page, showQuickActions, destructiveDestination, analyticsEnabled, openDiagnostics,
                    signOutAll, signOut, $changed, $changed1));
        }
    }

    /**
     * Builds the delete-account view from the cached token's providers, the screen's locale and
     * the value read through CompositionLocalsKt.h.
     */
    public static final void DeleteAccountSection(
            AccountUiState state,
            boolean errorsEnabled,
            Function0 onRetry,
            Function1 onOpenRoute,
            Function0 resolveAdKey,
            Composer composer,
            int $changed
    ) {
        // state uses slot bits 2/4, onOpenRoute 1024/2048 and resolveAdKey 8192/16384.
        // errorsEnabled and onRetry are never checked here and only reach the restart object.
        composer.b0(-1345502849);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.i(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onOpenRoute) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.i(resolveAdKey) ? 16384 : 8192;
        }
        // 0x2403 keeps bit 0 and the lower bits of the three checked slots, and 9218 is 0x2402.
        // The errorsEnabled and onRetry slots therefore never affect the flag passed to
        // composer.S.
        if (composer.S($dirty & 1, ($dirty & 0x2403) != 9218)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            // largeFont is true only when X() on the Density read through CompositionLocalsKt.h
            // returns more than 1.3. The delete lambda receives it.
            boolean largeFont = ((Density) composer.k(CompositionLocalsKt.h)).X() > 1.3F;
            nr uriHandler = (nr) composer.k(CompositionLocalsKt.s);
            FocusManager router = (FocusManager) composer.k(CompositionLocalsKt.i);
            // Any first-locale language other than "en" maps to "ru". For example, "de" gives "ru"
            // and "en" gives "en".
            String contentLanguage = !Intrinsics.areEqual(((Configuration) composer.k(xk.a)).getLocales().get(0).getLanguage(), "en") ? "ru" : "en";
            AccountValue accountValue = state.account;
            AccountValueCached cached;
            if (accountValue instanceof AccountValueCached) {
                cached = (AccountValueCached) accountValue;
            } else {
                cached = null;
            }
            AuthToken token;
            List providers;
            // state.account must be an AccountValueCached with a non-null token for any providers
            // to be read; otherwise providers stays null.
            if (cached != null && (token = cached.token) != null) {
                providers = token.providers;
            } else {
                providers = null;
            }
            // Without a cached token or its provider list, emptyList() is used in place of the
            // providers.
            Iterable providerList = (Iterable) (providers == null ? CollectionsKt.emptyList() : providers);
            boolean isCollection = providerList instanceof Collection;
            boolean hasPassword = false;
            // hasPassword becomes true at the first provider whose type is exactly "password". An
            // empty list leaves it false.
            if (!isCollection || !((Collection) providerList).isEmpty()) {
                for (AuthProvider provider : (Iterable<AuthProvider>) providerList) {
                    if (Intrinsics.areEqual(provider.type, "password")) {
                        hasPassword = true;
                        break;
                    }
                }
            }
            boolean hasVerifiedSocialProvider = false;
            if (!isCollection || !((Collection) providerList).isEmpty()) {
                for (AuthProvider provider : (Iterable<AuthProvider>) providerList) {
                    // hasVerifiedSocialProvider needs a single provider that is both verified and
                    // of type "email", "google", "telegram" or "apple". A verified provider of
                    // another type does not count.
                    if (provider.verified && StringResourceHelpers.P(new String[]{"email", "google", "telegram", "apple"}).contains(provider.type)) {
                        hasVerifiedSocialProvider = true;
                        break;
                    }
                }
            }
            String inviteCode = state.inviteCode;
            // routeBits == 2048 means onOpenRoute's slot holds its upper bit. The effect is
            // rebuilt when that holds or when composer.i is true for state or the handler value,
            // all three calls being made on every pass.
            boolean keysChanged = composer.i(state) | composer.i(uriHandler);
            int routeBits = $dirty & 0x1c00;
            boolean effectChanged = keysChanged | routeBits == 2048;
            Object effect = composer.P();
            EmptyMarker empty = ComposerCompanion.a;
            if (effectChanged || effect == empty) {
                effect = new DeleteAccountEffect(state, onOpenRoute, uriHandler, null, 0);
                composer.k0(effect);
            }
            // The effect is passed together with state.inviteCode.
            ComposeEffectHelpers.e((Function2) effect, composer, inviteCode);
            // The back handler is disabled while the account is being deleted. Its lambda depends
            // only on onOpenRoute, so it is rebuilt only when that slot holds its upper bit.
            boolean backEnabled = !state.isDeleting();
            Object back = composer.P();
            if (routeBits == 2048 || back == empty) {
                back = new BackLambda(5, onOpenRoute);
                composer.k0(back);
            }
            BackHandlerHelpers.a(backEnabled, (Function0) back, composer, 0, 0);
            // The delete view fills the size with pageBackground and applies LazyInsetHelpers.r0.
            // It is aligned with AlignmentCompanion.d and its body is DeleteLambda, built from
            // every value derived above.
            ContentFactory.section(ComposeUnitHelpers.L(LazyInsetHelpers.r0(ComposeStatics.m(SizeKt.c, colors.pageBackground, ComposeUnitHelpers.z)), "account.delete.screen"), AlignmentCompanion.d,
                    ComposeEffectHelpers.F(-2055498007, new DeleteLambda(largeFont, colors, state, onOpenRoute, resolveAdKey, hasPassword, router,
                            hasVerifiedSocialProvider, contentLanguage), composer), composer, 3120, 4);
        } else {
            composer.V();
        }
        // The restart object carries all five arguments and the caller's $changed, including the
        // two parameters the body never uses.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new DeleteAccountSectionRestart(state, errorsEnabled, onRetry, onOpenRoute, resolveAdKey, $changed);
        }
    }
}
