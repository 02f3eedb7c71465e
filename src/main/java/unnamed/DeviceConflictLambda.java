/*
 * Supplies the contents of an account bottom card as a composable lambda, with the arity field
 * choosing what to draw. Variant 0 draws the account summary. Variant 2 draws the device-conflict
 * screen with its title, detail text, device section, error message and buttons. Variant 1 and
 * every other value draw the device request. Each branch first asks the composer whether to run
 * and skips its group otherwise, and the owner state and onRetry handler are passed to the
 * composables each branch calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceConflictLambda implements ComposableFunction {
    public final int arity;
    public final AccountUiState owner;
    public final EventHandler onRetry;

    public DeviceConflictLambda(AccountUiState o, EventHandler onRetry, int arity) {
        this.arity = arity;
        this.owner = o;
        this.onRetry = onRetry;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Despite its name, arity is a variant selector set at construction, not a count of
        // arguments.
        int changed = arity;
        Unit unit = UnitResult.INSTANCE;
        boolean z = false;
        switch (changed) {
            case 0:
                RowScopeInstance $this$BottomCard = (RowScopeInstance) obj;
                Composer $composer = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                // The third argument is a change mask; the call passes its low bit and whether
                // bits 0 and 4 together differ from bit 4 alone, so mask 16 gives false while 17
                // or 0 gives true.
                if ($composer.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    CompatHelpers.renderAccountSummary(
                            this.owner,
                            this.onRetry,
                            null,
                            null,
                            $composer,
                            0,
                            12
                    );
                } else {
                    // When the composer reports nothing to do, skipToGroupEnd jumps past this
                    // group so its previous content stays.
                    $composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScopeInstance $this$BottomCard2 = (RowScopeInstance) obj;
                Composer $composer2 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                if ($composer2.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // z is never changed in this method, so this branch and the default one always
                    // pass false.
                    AppUtilsKt.renderDeviceRequest(this.owner, this.onRetry, z, $composer2, 0, 4);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScopeInstance $this$BottomCard3 = (RowScopeInstance) obj;
                Composer $composer3 = (Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                if ($composer3.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    DelegatableNodeKt.g(0, 1, $composer3, false);
                    // The title uses the screen title style and carries the account.stage test
                    // tag.
                    final String title = ResourceStrings.string(R.string.account_devices_conflict_title, $composer3);
                    final TextStyleSpec textStyle = TypographyDefaults.screenTitleStyle;
                    final Composer composer = $composer3;
                    TextComposables.text(
                            title,
                            TestTags.testTag(Modifier.Companion, "account.stage"),
                            0L,
                            0L,
                            null,
                            0L,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            48,
                            0,
                            130044
                    );
                    // The detail text takes its color from the inkTertiary entry of the theme
                    // colors read through the composition local.
                    TextComposables.text(
                            ResourceStrings.string(R.string.account_devices_conflict_detail, composer),
                            null,
                            ((MyWayColors) composer.consume(ThemeLocals.localColors)).inkTertiary,
                            0L,
                            null,
                            0L,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            261114
                    );
                    AccountUiState state = this.owner;
                    EventHandler handler = this.onRetry;
                    CoroutineUtils.deviceSection(state, handler, composer, 0);
                    // The message composable receives null when the state has no error, otherwise
                    // the error turned into a message by resolveMessage.
                    AccountWidgets.message(state.getError() == null ? null : AccountFlowEventsKt.resolveMessage(state.getError()), true, null, null, composer, 0, 0);
                    // The continue button is shown only on the device-limit notice (the Timed
                    // secondary content). It is disabled while the account is busy.
                    boolean retryable = state.getSecondaryContent() == AccountSecondaryContent.Timed.INSTANCE;
                    EmptyMarker empty = EmptyMarker.INSTANCE;
                    if (retryable) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // single endGroup below closes whichever one was opened and the groups
                        // stay balanced when retryable flips.
                        composer.startReplaceGroup(-2134987482);
                        String retryLabel = ResourceStrings.string(R.string.account_devices_continue, composer);
                        boolean enabled = !state.isBusy();
                        boolean handlerChanged = composer.changed(handler);
                        Object retryAction = composer.rememberedValue();
                        // Reuse the remembered action unless the handler changed
                        if (handlerChanged || retryAction == empty) {
                            retryAction = new AccountActionLambda(23, handler);
                            composer.updateRememberedValue(retryAction);
                        }
                        AccountWidgets.button(
                                retryLabel,
                                "account.retry",
                                enabled,
                                false,
                                (Function0) retryAction,
                                composer,
                                48,
                                8
                        );
                    } else {
                        composer.startReplaceGroup(-1759947779);
                    }
                    composer.endGroup(false);
                    String signOutLabel = ResourceStrings.string(R.string.account_ui_signout, composer);
                    boolean signOutChanged = composer.changed(handler);
                    Object signOutAction = composer.rememberedValue();
                    // As with the continue action, the EmptyMarker sentinel means nothing is
                    // remembered yet; a new sign-out action is built on the first run or when the
                    // handler changes, and otherwise the remembered one is reused.
                    if (signOutChanged || signOutAction == empty) {
                        signOutAction = new AccountActionLambda(24, handler);
                        composer.updateRememberedValue(signOutAction);
                    }
                    AccountWidgets.button(
                            signOutLabel,
                            "account.signout",
                            false,
                            false,
                            (Function0) signOutAction,
                            composer,
                            3120,
                            4
                    );
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            // Any arity other than 0, 1 or 2 lands here and draws the same device request as case
            // 1.
            default:
                RowScopeInstance $this$BottomCard22 = (RowScopeInstance) obj;
                Composer $composer22 = (Composer) obj2;
                int changed32 = ((Integer) obj3).intValue();
                if ($composer22.shouldExecute(changed32 & 1, (changed32 & 17) != 16)) {
                    AppUtilsKt.renderDeviceRequest(this.owner, this.onRetry, z, $composer22, 0, 4);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return unit;
        }
    }
}
