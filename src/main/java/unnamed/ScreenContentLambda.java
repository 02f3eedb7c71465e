/*
 * Emits Compose content for many screens from one Function3 class. invoke draws short header texts
 * from a stored palette. invokeContent builds larger blocks: the connection dashboard, an
 * account-deletion notice, a data-amount comparison, verification and recovery stages, a
 * saved-services row, a captioned box and a server section, plus one non-UI kind that hands an
 * undelivered channel element back. Every UI branch first asks the composer whether it must run,
 * then emits nodes and remembered callbacks in a fixed order, and otherwise skips to the group
 * end. The three object fields hold different types per kind, so a constructor call must fill the
 * slots its kind casts.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import com.lanbemex.vpn.R;

import unnamed.ConnectionStatus.Connected;
import unnamed.ConnectionStatus.Connecting;
import unnamed.ConnectionStatus.Disconnected;
import unnamed.ConnectionStatus.Disconnecting;
import unnamed.ConnectionStatus.Failed;
import unnamed.ConnectionStatus.Unavailable;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Composable content chosen by kind: 0 and 1 show the premium-privacy text, 2 shows the autotest
 * title and subtitle, 3 shows the history section, and any other value shows the protocols title
 * and subtitle. Every branch returns Unit.
 *
 * Built with the three-object constructors (a second merged class R8 gave the same name, moved in from
 * ScreenContentLambda.2) it draws composable content blocks for several screens: invokeContent, chosen by the
 * same kind field; those constructors leave colors null, which is how invoke tells the two sets of kinds apart.
 */
public final class ScreenContentLambda implements Function3, ComposableFunction {
    
    /**
     * The same number selects different content in the two paths. For example, kind 3 is the
     * history header when colors is set, but the verification stage when colors is null.
     */
    public final int kind;
    
    /**
     * Set only by the two-argument constructor. It is null for every object built with the object
     * slots.
     */
    public final MyWayColors colors;

    /**
     * Each kind casts the three slots to its own types. For example, kind 1 keeps the deletion
     * date in uiState and the palette in viewModel, while kind 2 keeps the palette in onNavigate.
     */
    public final Object onNavigate;

    public final Object uiState;

    public final Object viewModel;

    /**
     * Fixes kind at 6, the saved-services row. onNavigate is the toggle handler, uiState the
     * palette and viewModel the dialog state.
     */
    public ScreenContentLambda(EventHandler onNavigate, Palette uiState, DialogState viewModel) {
        this.kind = 6;
        this.colors = null;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * The second argument goes to onNavigate and the third to viewModel. The next constructor
     * swaps those two slots, so picking the wrong one feeds the wrong cast.
     */
    public ScreenContentLambda(Object uiState, Object onNavigate, Object viewModel, int kind) {
        this.kind = kind;
        this.colors = null;
        this.uiState = uiState;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
    }

    /**
     * Here the second argument becomes viewModel and the Function1 becomes onNavigate.
     */
    public ScreenContentLambda(Object uiState, Object viewModel, Function1 onNavigate, int kind) {
        this.kind = kind;
        this.colors = null;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
    }

    /**
     * Leaves all three object slots null, so the object only works for the colors branches of
     * invoke.
     */
    public ScreenContentLambda(MyWayColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.onNavigate = null;
        this.uiState = null;
        this.viewModel = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.colors == null) {
            return invokeContent(obj, obj2, obj3);
        }
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                RowScopeInstance scope = (RowScopeInstance) obj;
                Composer composer = (Composer) obj2;
                // changed carries Compose's recomposition flags. Bit 1 forces execution, and when
                // the bits under 0x11 equal exactly 16 the inputs are unchanged and S may allow a
                // skip. For example, 16 can skip, while 17 or 0 runs.
                int changed = ((Integer) obj3).intValue();
                // Throws NullPointerException when the receiver scope is null.
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResourceHelpers.Z(R.string.account_premium_privacy, composer);
                    TextStyleValue style = qc.e;
                    TextKt.b(text, null, this.colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                break;
            }
            case 1: {
                RowScopeInstance scope = (RowScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResourceHelpers.Z(R.string.account_premium_privacy, composer);
                    // Unlike kind 0, this branch passes an explicit size from ComposeUnitHelpers.o(12) and no
                    // style, with a different trailing mask.
                    long fontSize = ComposeUnitHelpers.o(12);
                    TextKt.b(text, null, this.colors.accent, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.V();
                }
                break;
            }
            case 2: {
                ColumnScopeInstance scope = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Each text gets a tag string, "title" then "subtitle", together with a style
                    // and a color from the stored palette.
                    TaggedText.a(StringResourceHelpers.Z(R.string.autotest_title, composer), "title", qc.a, this.colors.inkStrong, null, false, composer, 48, 48);
                    TaggedText.a(StringResourceHelpers.Z(R.string.autotest_subtitle, composer), "subtitle", TextStyleTokens.c, this.colors.inkTertiary, null, false, composer, 432, 48);
                } else {
                    composer.V();
                }
                break;
            }
            case 3: {
                // This branch expects a LazyItemScopeImpl receiver, unlike the row and column
                // scopes of kinds 0 to 2. A wrong scope type throws ClassCastException.
                LazyItemScopeImpl scope = (LazyItemScopeImpl) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TaggedText.a(StringResourceHelpers.Z(R.string.autotest_history_section, composer), "history-section", TextStyleTokens.d, this.colors.inkTertiary, null, false, composer, 432, 48);
                } else {
                    composer.V();
                }
                break;
            }
            // Every kind other than 0 to 3 lands here. A new kind passed to the colors constructor
            // therefore shows the protocols header unless a case is added for it.
            default: {
                ColumnScopeInstance scope = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String title = StringResourceHelpers.Z(R.string.protocols_title, composer);
                    TextStyleValue titleStyle = qc.a;
                    long titleColor = this.colors.inkStrong;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Each text in this branch chains two tags onto its modifier: a "protocols."
                    // tag through ComposeUnitHelpers.L, then a short one through LayoutIdKt.d.
                    TextKt.b(title, LayoutIdKt.d(ComposeUnitHelpers.L(modifier, "protocols.title"), "title"), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    String subtitle = StringResourceHelpers.Z(R.string.protocols_subtitle, composer);
                    // Starts from TypeScaleTokens.a with TypeScaleTokens.c overridden, and leaves the other fields at
                    // their passed defaults.
                    TextStyleValue subtitleStyle = TextStyleValue.a(TypeScaleTokens.a, 0L, 0L, null, null, 0L, null, TypeScaleTokens.c, null, null, 16646143);
                    long subtitleColor = this.colors.inkTertiary;
                    // Unlike the title, the subtitle also fills the full width through
                    // SizeKt.d(modifier, 1.0F).
                    TextKt.b(subtitle, LayoutIdKt.d(ComposeUnitHelpers.L(SizeKt.d(modifier, 1.0F), "protocols.subtitle"), "subtitle"), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
                } else {
                    composer.V();
                }
                break;
            }
        }
        // Returned after every branch, including the skip path.
        return unit;
    }

    /** The kinds of the three-object constructors. */
    private Object invokeContent(Object obj, Object obj2, Object obj3) {
        // The fields are copied into locals once. Each case casts those locals to its own types,
        // so values stored by the constructor must fit the kind or a ClassCastException follows.
        int kind = this.kind;
        // rememberedValue() returns this marker when nothing has been remembered yet in the slot.
        // That is how the remember blocks below detect first composition.
        EmptyMarker empty = EmptyMarker.INSTANCE;
        LayoutNodeFactory.Constructor nodeConstructor = LayoutNodeCompanion.T;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = UnitValue.INSTANCE;
        Object viewModel = this.viewModel;
        Object onNavigate = this.onNavigate;
        Object uiState = this.uiState;
        switch (kind) {
            case 0:
                {
                    // The flag used when the constraints scope changed. An unchanged scope
                    // contributes 2 instead.
                    int changedFlag = 4;
                    DashboardState scopeHolder = (DashboardState) uiState;
                    EventHandler handler = (EventHandler) onNavigate;
                    DetailState connectState = (DetailState) viewModel;
                    ConstraintsScope boxWithConstraints = (ConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Runs only when the caller set neither bit of mask 6, meaning it did not say
                    // whether boxWithConstraints changed. It is then compared here. For example, 0
                    // with an unchanged scope becomes 2, and with a changed scope it becomes 4.
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.changed(boxWithConstraints) ? 2 : changedFlag;
                    }
                    // Mask 0x13 covers the scope bits plus the bit 16 flag, and equality with 18
                    // allows a skip. For example, 18 may skip, while 2 or 20 forces execution.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        Modifier scrolled = qx.d0(SizeModifiers.fillMaxSize,
                                qx.c0(composer), true);
                        float spacing = 16.0F;
                        Modifier padded = SharedUtils.paddingSymmetric(scrolled, 16.0F, 16.0F);
                        // Children of this column are spaced 12 apart vertically and aligned with
                        // the shared column alignment.
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                                new SpacedArrangement(12.0F, true, new hv(1)), Alignments.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.currentLocalMap();
                        Modifier materialized = kd.D(composer, padded);
                        // Layout node emission: a new node is created while the composer is
                        // inserting, and the existing one is reused otherwise. Then measure
                        // policy, locals, composite key and modifier are set in that order. In
                        // every branch that emits nodes, each startReusableNode is closed by one
                        // later endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.setCompositeKey, composer, integer);
                        Updaters.afterKeySet(composer);
                        Updaters.set(NodeSetters.setModifier, composer, materialized);
                        LocalKey resolverKey = TextLocals.resolver;
                        // The text resolver is read from a composition local. Both the server
                        // label and the connection detail are resolved through it.
                        TextResolver resolver = (TextResolver) composer.consume(resolverKey);
                        ServerSummary server = scopeHolder.server;
                        ConnectionStatus status = scopeHolder.connection;
                        String statusKey;
                        // Maps each ConnectionStatus variant to a string key. Connected and Failed
                        // are matched with instanceof, and the others by equality with their
                        // INSTANCE objects.
                        if (Objects2.equal(status, Disconnected.INSTANCE)) {
                            statusKey = "disconnected";
                        } else if (Objects2.equal(status, Connecting.INSTANCE)) {
                            statusKey = "connecting";
                        } else if (status instanceof Connected) {
                            statusKey = "connected";
                        } else if (Objects2.equal(status, Disconnecting.INSTANCE)) {
                            statusKey = "disconnecting";
                        } else if (status instanceof Failed) {
                            statusKey = "error";
                        } else {
                            // A status that matches no known variant goes to Failures.unexpected,
                            // and the lambda then returns null instead of Unit.
                            if (!Objects2.equal(status, Unavailable.INSTANCE)) {
                                Failures.unexpected();
                                return null;
                            }
                            statusKey = "unavailable";
                        }
                        boolean connected = status instanceof Connected;
                        boolean showDetail;
                        // The detail shows only when the status is Connected and the detail state
                        // is DetailReady. For example, Connected with a detail state that is not
                        // yet ready gives showDetail false and a null detail.
                        if (connected && connectState instanceof DetailReady) {
                            showDetail = true;
                        } else {
                            showDetail = false;
                        }
                        // The action key is "disconnect" when connected and "connect" otherwise.
                        // The action is enabled when the status is neither busy nor Unavailable
                        // and the device is already connected, a server is chosen or canStart is
                        // true. For example, Disconnected with no server and canStart false gives
                        // a disabled action.
                        StatusCardModel cardModel = DashboardParts.wrap(new StatusCardState(statusKey, showDetail,
                                DashboardParts.resolve(server != null ? server.label : null, resolver),
                                showDetail ? DashboardParts.resolve(((DetailReady) connectState).detail, resolver) : null,
                                connected ? "disconnect" : "connect",
                                !status.isBusy() && !(status instanceof Unavailable)
                                        && (connected || server != null || scopeHolder.canStart),
                                null, 388));
                        // The resolver is read again for the card with the same key. The card and
                        // the earlier label resolution therefore use the same local value.
                        TextResolver cardResolver = (TextResolver) composer.consume(resolverKey);
                        boolean changed = composer.changed(handler);
                        Object remembered = composer.rememberedValue();
                        // Remember pattern: a new CallbackLambda is built only when the handler
                        // changed or no value is stored yet. The card then receives the same
                        // callback object across recompositions.
                        if (changed || remembered == empty) {
                            remembered = new CallbackLambda(10, handler);
                            composer.updateRememberedValue(remembered);
                        }
                        DashboardParts.statusCard(cardModel, cardResolver, (EventHandler) remembered, composer, 0);
                        // Each card receives the whole dashboard state and the handler, plus a
                        // modifier tagged with its own name.
                        DashboardParts.serverCard(scopeHolder, handler, DashboardParts.tagged(modifier, "server-card"), composer, 0);
                        DashboardParts.statsRow(scopeHolder, handler, DashboardParts.tagged(modifier, "stats-row"), composer, 0);
                        DashboardParts.accountCard(scopeHolder, handler, DashboardParts.tagged(modifier, "account-card"), composer, 0);
                        // Closes the column node before the actions are placed. The actions are
                        // aligned in the enclosing box, not stacked in the column.
                        composer.endGroup(true);
                        BoxAlignment alignment = Alignments.contentAlignment;
                        // Pads the actions by 16 on each side and passes the box's maxWidth minus
                        // 32 as a size bound, matching the two paddings. For example, maxWidth 400
                        // gives 368.
                        DashboardParts.actions(scopeHolder, handler,
                                SizeModifiers.sizeIn(SharedUtils.paddingAll(NodeSetters.boxScope.align(modifier, alignment), 16.0F),
                                        0.0F, boxWithConstraints.maxWidth() - 32.0F, 1),
                                false, 0, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Here uiState is the scheduled deletion date as text, viewModel the palette
                    // and onNavigate a Function1 used for the cancel action.
                    String deletionDate = (String) uiState;
                    MyWayColors colors = (MyWayColors) viewModel;
                    Function1 handler = (Function1) onNavigate;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // A full-width column padded 16 on all sides, with children spaced 8
                        // apart.
                        Modifier padded = SharedUtils.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                                new SpacedArrangement(8.0F, true, new hv(1)), Alignments.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.currentLocalMap();
                        Modifier materialized = kd.D(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.setCompositeKey, composer, integer);
                        Updaters.afterKeySet(composer);
                        Updaters.set(NodeSetters.setModifier, composer, materialized);
                        composer.startReplaceGroup(-650179300);
                        // The first locale of the current Configuration is used, so the month name
                        // follows the device language.
                        Locale locale = ((Configuration) composer.consume(xk.a)).getLocales().get(0);
                        Object dateLabel = StringResources.string(R.string.signal_plan_unknown_period, composer);
                        // A "9999-" date keeps the unknown-period label.
                        if (!StringsKt.startsWith(deletionDate, "9999-", false)) {
                            Object formatted;
                            // Any failure in parsing or formatting becomes a FailureResult instead
                            // of escaping. The pattern gives the day without padding, the full
                            // month name and a four-digit year, in the system time zone.
                            try {
                                formatted = DateTimeFormatter.ofPattern("d MMMM yyyy", locale)
                                        .format(Instant.parse(deletionDate).atZone(ZoneId.systemDefault()));
                            } catch (Throwable error) {
                                formatted = new FailureResult(error);
                            }
                            // Only a successful format replaces the fallback, so unparsable text
                            // keeps the unknown-period label.
                            if (!(formatted instanceof FailureResult)) {
                                dateLabel = formatted;
                            }
                            dateLabel = (String) dateLabel;
                        }
                        composer.endGroup(false);
                        // The chosen label fills the single placeholder of the deletion-scheduled
                        // string, drawn in the palette's warning color.
                        TextComposables.text(StringResources.format(R.string.account_settings_deletion_scheduled,
                                new Object[]{dateLabel}, composer), null, colors.warning, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer, 0, 0, 131066);
                        // Same remember pattern as the dashboard, with the cancel action built as
                        // AccountActionLambda 4 on the handler.
                        boolean changed = composer.changed(handler);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new AccountActionLambda(4, handler);
                            composer.updateRememberedValue(remembered);
                        }
                        // The cancel button is tagged account.settings.cancel-deletion and uses
                        // the secondary color.
                        kd.o((Function0) remembered, PainterUtils.testTag(modifier, "account.settings.cancel-deletion"),
                                false, null, null, null, AppUtils.secondaryColor, composer, 805306416, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // uiState is a nullable byte count, onNavigate the palette and viewModel the
                    // unit label. A null count falls back to the unknown-comparison text.
                    Number number = (Long) uiState;
                    MyWayColors colors = (MyWayColors) onNavigate;
                    String unitLabel = (String) viewModel;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String comparison;
                        if (number == null) {
                            // The null and non-null paths open groups with different keys. A
                            // switch between them is therefore treated as replacing that content.
                            composer.startReplaceGroup(-1682158072);
                            composer.endGroup(false);
                            comparison = null;
                        } else {
                            composer.startReplaceGroup(-1682158071);
                            long longValue = number.longValue();
                            int precision = 1;
                            // Negative counts are clamped to 0, then divided by 2^30. For example,
                            // 3221225472 gives exactly 3.0 and shows as "3" plus the unit, while
                            // 1610612736 gives 1.5 and shows through %.1f. That format uses the
                            // default locale, so the decimal separator may be a comma.
                            double gigabytes = (longValue < 0L ? 0L : longValue) / 1.073741824E09;
                            comparison = StringResources.format(R.string.account_premium_comparison,
                                    new Object[]{gigabytes % 1.0 == 0.0 ? (long) gigabytes + " " + unitLabel
                                    : String.format(Locale.getDefault(), "%.1f %s",
                                    Arrays.copyOf(new Object[]{Double.valueOf(gigabytes), unitLabel}, 2))}, composer);
                            composer.endGroup(false);
                        }
                        // The unknown text is loaded inside its own group key. The known path
                        // opens and closes an empty group under a different key, so the two cases
                        // never share a group.
                        if (comparison == null) {
                            comparison = GroupedStrings.string(composer, 638478396,
                                    R.string.account_premium_comparison_unknown, composer, false);
                        } else {
                            composer.startReplaceGroup(638473064);
                            composer.endGroup(false);
                        }
                        // Drawn at 12 sp in medium weight, padded 16 horizontally and 12
                        // vertically, in the palette's strong ink.
                        TextComposables.text(comparison, SharedUtils.paddingSymmetric(modifier, 16.0F, 12.0F), colors.inkStrong,
                                PainterUtils.sp(12), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597488, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // uiState is the signed-in stage, viewModel the account state and onNavigate
                    // the event handler.
                    AccountValueSignedIn stage = (AccountValueSignedIn) uiState;
                    AccountUiState state = (AccountUiState) viewModel;
                    EventHandler handler = (EventHandler) onNavigate;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        DelegatableNodeKt.g(0, 1, composer, false);
                        // provisioning decides the title, the detail, whether the progress
                        // indicator shows, the check label and whether a resend button appears.
                        boolean provisioning = stage.provisioning;
                        String title = StringResources.string(provisioning ? R.string.account_ui_provisioning_title
                                : R.string.account_ui_verify_title, composer);
                        TextStyleValue titleStyle = TypographyDefaults.authTitleStyle;
                        TextComposables.text(title, PainterUtils.testTag(modifier, "account.stage"), 0L, 0L, null, 0L,
                                new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
                        String detail;
                        if (provisioning) {
                            detail = GroupedStrings.string(composer, 732958783, R.string.account_ui_provisioning_detail,
                                    composer, false);
                        } else {
                            composer.startReplaceGroup(732960751);
                            String email = stage.email;
                            // A null email fills the verify detail with an empty string rather
                            // than "null".
                            detail = StringResources.format(R.string.account_ui_verify_detail,
                                    new Object[]{email == null ? "" : email}, composer);
                            composer.endGroup(false);
                        }
                        TextComposables.text(detail, null, ((MyWayColors) composer.consume(ThemeLocals.localColors)).inkTertiary, 0L,
                                null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261114);
                        // Both branches open a group that the shared endGroup closes. Only the
                        // provisioning branch draws the progress indicator inside it.
                        if (provisioning) {
                            composer.startReplaceGroup(732966621);
                            AccountWidgets.progress(0, composer);
                        } else {
                            composer.startReplaceGroup(1247148954);
                        }
                        composer.endGroup(false);
                        // The info key, when present, is turned into text by Messages.text. The
                        // flag passed with the message is whether getError() is non-null,
                        // regardless of which text is shown.
                        String messageKey = state.getInfo();
                        int verifyCooldown = state.getPasswordResetRemainingSeconds();
                        boolean checking = state.isEmailSending();
                        String message;
                        if (messageKey == null) {
                            composer.startReplaceGroup(1247205311);
                            composer.endGroup(false);
                            message = null;
                        } else {
                            composer.startReplaceGroup(1247205312);
                            message = Messages.text(messageKey, composer);
                            composer.endGroup(false);
                        }
                        AccountWidgets.message(message, state.getError() != null, Motion.enter(0, composer), null, composer, 0, 8);
                        // Checking takes precedence over provisioning. For example, a state that
                        // is both checking and provisioning shows the checking label.
                        String checkLabel = StringResources.string(checking ? R.string.account_ui_checking
                                : provisioning ? R.string.account_ui_check_ready : R.string.account_ui_check, composer);
                        // The check button is disabled only while a check is running.
                        boolean checkEnabled = !checking;
                        boolean changed = composer.changed(handler);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new AccountActionLambda(17, handler);
                            composer.updateRememberedValue(remembered);
                        }
                        AccountWidgets.button(checkLabel, "account.check-verification", checkEnabled, false,
                                (Function0) remembered, composer, 48, 8);
                        if (!provisioning) {
                            composer.startReplaceGroup(732983891);
                            String resendLabel;
                            // A positive cooldown shows a countdown instead of the resend text.
                            if (verifyCooldown > 0) {
                                composer.startReplaceGroup(732985595);
                                resendLabel = Messages.countdown(verifyCooldown, 2, composer);
                                composer.endGroup(false);
                            } else {
                                resendLabel = GroupedStrings.string(composer, 732987410, R.string.account_ui_resend,
                                        composer, false);
                            }
                            // Resend is enabled only when no check is running and the cooldown is
                            // exactly 0. For example, 5 s left gives a disabled countdown button.
                            boolean resendEnabled = !checking && verifyCooldown == 0;
                            boolean resendChanged = composer.changed(handler);
                            Object resendAction = composer.rememberedValue();
                            if (resendChanged || resendAction == empty) {
                                resendAction = new AccountActionLambda(18, handler);
                                composer.updateRememberedValue(resendAction);
                            }
                            AccountWidgets.button(resendLabel, "account.resend", resendEnabled, false,
                                    (Function0) resendAction, composer, 3120, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1247982234);
                            composer.endGroup(false);
                        }
                        // Sign-out follows the same remember pattern, using AccountActionLambda
                        // 19.
                        String signOutLabel = StringResources.string(R.string.account_ui_signout, composer);
                        boolean signOutChanged = composer.changed(handler);
                        Object signOutAction = composer.rememberedValue();
                        if (signOutChanged || signOutAction == empty) {
                            signOutAction = new AccountActionLambda(19, handler);
                            composer.updateRememberedValue(signOutAction);
                        }
                        AccountWidgets.button(signOutLabel, "account.signout", false, false, (Function0) signOutAction,
                                composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    AccountUiState state = (AccountUiState) uiState;
                    EventHandler handler = (EventHandler) onNavigate;
                    Function0 onBack = (Function0) viewModel;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        DelegatableNodeKt.g(0, 1, composer, false);
                        // recoverySent switches the stage between the request form and the sent
                        // confirmation. It selects the title, help text, field or instructions,
                        // and button labels.
                        boolean recoverySent = state.recoverySent;
                        String email = state.getEmail();
                        String feedback = state.getError();
                        int resendCooldown = state.getResendRemainingSeconds();
                        boolean sending = state.isSubmitting();
                        String title = StringResources.string(recoverySent ? R.string.account_ui_recovery_title_sent
                                : R.string.account_ui_forgot, composer);
                        TextStyleValue titleStyle = TypographyDefaults.authTitleStyle;
                        TextComposables.text(title, PainterUtils.testTag(modifier, "account.stage"), 0L, 0L, null, 0L,
                                new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
                        String help;
                        if (recoverySent) {
                            composer.startReplaceGroup(1733233074);
                            // The email is trimmed before it fills the sent message, so
                            // surrounding spaces are not shown.
                            help = StringResources.format(R.string.account_ui_recovery_sent,
                                    new Object[]{StringChecks.trim(email).toString()}, composer);
                            composer.endGroup(false);
                        } else {
                            help = GroupedStrings.string(composer, 1733235454, R.string.account_ui_recovery_help,
                                    composer, false);
                        }
                        TextComposables.text(help, null, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 261118);
                        // Once the link is sent, the email field is replaced by an instructions
                        // text in the tertiary ink.
                        if (recoverySent) {
                            composer.startReplaceGroup(1733239027);
                            TextComposables.text(StringResources.string(R.string.account_ui_recovery_instructions, composer),
                                    null, ((MyWayColors) composer.consume(ThemeLocals.localColors)).inkTertiary, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1733243012);
                            String emailLabel = StringResources.string(R.string.account_ui_email, composer);
                            String emailHint = StringResources.string(R.string.account_ui_email_hint, composer);
                            boolean changed = composer.changed(handler);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new CallbackLambda(4, handler);
                                composer.updateRememberedValue(remembered);
                            }
                            EventHandler onEmailChange = (EventHandler) remembered;
                            boolean fieldEnabled = !sending;
                            String fieldError;
                            // Only the invalid-email key becomes a field error under the email
                            // input. Other feedback is left for the general message below.
                            if (Objects2.equal(feedback, "account.feedback.invalid_email")) {
                                fieldError = GroupedStrings.string(composer, 1733252580,
                                        R.string.account_feedback_invalid_email, composer, false);
                            } else {
                                composer.startReplaceGroup(-2103685936);
                                composer.endGroup(false);
                                fieldError = null;
                            }
                            AccountWidgets.field(emailLabel, emailHint, "account.email", email, onEmailChange, false, false,
                                    fieldEnabled, null, null, null, fieldError, false, composer, 384, 0, 5984);
                            composer.endGroup(false);
                        }
                        // Clears the invalid-email key because the field already shows it. The
                        // general message then carries only other feedback, and the error never
                        // appears twice.
                        if (feedback == null || feedback.equals("account.feedback.invalid_email")) {
                            feedback = null;
                        }
                        String message;
                        if (feedback == null) {
                            composer.startReplaceGroup(-2103571174);
                            composer.endGroup(false);
                            message = null;
                        } else {
                            composer.startReplaceGroup(-2103571173);
                            message = Messages.text(feedback, composer);
                            composer.endGroup(false);
                        }
                        AccountWidgets.message(message, false, Motion.enter(1, composer), null, composer, 0, 10);
                        int backLabel = R.string.account_ui_back;
                        String submitLabel = StringResources.string(recoverySent ? R.string.account_ui_back
                                : R.string.account_ui_send_link, composer);
                        // Submit is enabled when nothing is sending and either the link was
                        // already sent, in which case it acts as back, or the cooldown is 0. For
                        // example, not sent with 30 s left disables it.
                        boolean submitEnabled = !sending && (recoverySent || resendCooldown == 0);
                        // The non-short-circuit | makes every changed call run on each
                        // composition, so each of them reads its own slot in order.
                        boolean submitChanged = composer.changedInstance(state) | composer.changed(onBack)
                                | composer.changed(handler);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            // Here AccountAction receives state, onBack and handler in that order.
                            // The back action below receives state, handler and onBack, so the two
                            // differ only in argument order.
                            submitAction = new AccountAction(state, onBack, handler);
                            composer.updateRememberedValue(submitAction);
                        }
                        AccountWidgets.button(submitLabel, "account.submit", submitEnabled, false, (Function0) submitAction,
                                composer, 48, 8);
                        // The resend button is omitted only when the link has not been sent and no
                        // cooldown is running.
                        if (!recoverySent && resendCooldown <= 0) {
                            composer.startReplaceGroup(-2102711915);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1733273687);
                            int groupKey;
                            int labelRes;
                            String resendLabel;
                            // Label precedence for resend: sending comes first, then a running
                            // countdown, then the short resend text.
                            if (sending) {
                                groupKey = 1733275032;
                                labelRes = R.string.account_ui_sending;
                                resendLabel = GroupedStrings.string(composer, groupKey, labelRes, composer, false);
                            } else if (resendCooldown > 0) {
                                composer.startReplaceGroup(1733277753);
                                resendLabel = Messages.countdown(resendCooldown, 2, composer);
                                composer.endGroup(false);
                            } else {
                                groupKey = 1733279357;
                                labelRes = R.string.account_ui_resend_short;
                                resendLabel = GroupedStrings.string(composer, groupKey, labelRes, composer, false);
                            }
                            // Resend is enabled only when nothing is sending and the cooldown is
                            // exactly 0.
                            boolean resendEnabled = !sending && resendCooldown == 0;
                            boolean resendChanged = composer.changed(handler);
                            Object resendAction = composer.rememberedValue();
                            if (resendChanged || resendAction == empty) {
                                resendAction = new AccountActionLambda(22, handler);
                                composer.updateRememberedValue(resendAction);
                            }
                            AccountWidgets.button(resendLabel, "account.resend", resendEnabled, false,
                                    (Function0) resendAction, composer, 3120, 0);
                            composer.endGroup(false);
                        }
                        // After sending, this button reads as edit-email; before that it uses the
                        // plain back label.
                        String backText = StringResources.string(recoverySent ? R.string.account_ui_edit_email : backLabel,
                                composer);
                        boolean backEnabled = !sending;
                        // Same pattern of calling every changed check as for the submit action.
                        boolean backChanged = composer.changedInstance(state) | composer.changed(handler)
                                | composer.changed(onBack);
                        Object backAction = composer.rememberedValue();
                        if (backChanged || backAction == empty) {
                            backAction = new AccountAction(state, handler, onBack);
                            composer.updateRememberedValue(backAction);
                        }
                        AccountWidgets.button(backText, "account.back", backEnabled, false, (Function0) backAction,
                                composer, 3120, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Not composable content. onNavigate is the channel sender and viewModel the
                    // element holder, and obj, obj2 and obj3 are ignored.
                    ChannelSender sender = (ChannelSender) onNavigate;
                    ElementHolder holder = (ElementHolder) viewModel;
                    // The NO_ELEMENT marker means there is nothing to hand back. Any other value
                    // goes to the sender's onUndelivered with the holder's context.
                    if (uiState != ChannelMarkers.NO_ELEMENT) {
                        UndeliveredHandler.deliver(sender.onUndelivered, uiState, holder.context);
                    }
                    return unit;
                }
            case 6:
                {
                    EventHandler onToggle = (EventHandler) onNavigate;
                    Palette countryItem = (Palette) uiState;
                    DialogState services = (DialogState) viewModel;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The full-width row is clickable through the remembered ToggleLambda 27
                        // and padded by 8 on the vertical axis.
                        Modifier rowSize = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 0.0F, 2);
                        boolean changed = composer.changed(onToggle);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ToggleLambda(27, onToggle);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier rowModifier = SharedUtils.paddingSymmetricDefault(
                                ModifierStyles.clickable(rowSize, false, null, null, (Function0) remembered, 15), 0.0F, 8.0F, 1);
                        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
                        // Children are centered vertically in the row.
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.currentLocalMap();
                        Modifier materialized = kd.D(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals because the inner text column reuses them
                        // for its own node.
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        Updaters.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
                        Updaters.set(setCompositeKey, composer, integer);
                        Updaters.afterKeySet(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updaters.set(setModifier, composer, materialized);
                        // The saved badge comes first in the row, ahead of the text column and the
                        // chevron.
                        RoutingParts.badge("saved", composer, 6);
                        // The text column takes the remaining width with weight 1 and starts 12
                        // after the badge.
                        Modifier textModifier = SharedUtils.paddingEdges(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F,
                                0.0F, 14);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement,
                                Alignments.columnAlignment, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap columnLocals = composer.currentLocalMap();
                        Modifier columnMaterialized = kd.D(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        // The inner node's composite key is set through NodeUpdates.setHash with
                        // the same key setter, instead of the set and afterKeySet pair used for
                        // the row.
                        NodeUpdates.setHash(columnHashCode, composer, setCompositeKey, composer);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        String savedLabel = StringResources.string(R.string.routing_saved_services, composer);
                        LocalKey typographyKey = ThemeTextStyles.TextStyleKey;
                        TextAppearance titleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
                        TextComposables.text(savedLabel, null, 0L, 0L, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 1572864, 0, 131006);
                        // Joins the services label and the item count with a middle dot. For
                        // example, three items give the label followed by " · 3".
                        String countLabel = StringResources.string(R.string.routing_services, composer) + " \u00b7 "
                                + RoutingParts.items(services).size();
                        TextAppearance countStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        TextComposables.text(countLabel, null, ColorKt.c(countryItem.mutedText), 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131066);
                        // Closes the text column so that the chevron is placed in the row after
                        // it.
                        composer.endGroup(true);
                        Painter chevron = BitUtil.painterResource(R.drawable.ic_control_chevron_right, 0, composer);
                        long tint = ColorKt.c(countryItem.mutedText);
                        IconComposables.icon(chevron, null, SizeModifiers.size(modifier, 20.0F), tint, composer, 440, 0);
                        // Closes the row, so the divider is drawn below it and outside it.
                        composer.endGroup(true);
                        // The divider uses the palette's outline color at half alpha.
                        RoutingParts.divider(null, 0.0F, AlphaBorderHelpers.a(0.5F, ColorKt.c(countryItem.outline)),
                                composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String heading = (String) uiState;
                    MyWayColors colors = (MyWayColors) onNavigate;
                    String description = (String) viewModel;
                    // uiState is the heading, onNavigate the palette, viewModel the description
                    // and obj a content lambda.
                    ContentLambda content = (ContentLambda) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the caller left both bits of mask 6 unset, the content lambda's change
                    // is checked here. It adds 4 when the instance changed and 2 when not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.sectionAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.currentLocalMap();
                        Modifier materialized = kd.D(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        Updaters.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.setCompositeKey, composer, integer);
                        Updaters.afterKeySet(composer);
                        Updaters.set(NodeSetters.setModifier, composer, materialized);
                        // The description caption is drawn only when heading is empty. A non-empty
                        // heading adds nothing here before the content.
                        if (heading.length() == 0) {
                            composer.startReplaceGroup(-1031130699);
                            TextStyleValue descriptionStyle = TypographyDefaults.captionStyle;
                            TextComposables.text(description, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 2, false, 1,
                                    0, null, descriptionStyle, composer, 0, 24960, 110586);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1030907747);
                            composer.endGroup(false);
                        }
                        // Passes the low changed bits, masked with 0xe, on to the content so it
                        // can decide its own skipping.
                        content.invoke(composer, intValue & 0xe);
                        // Closes the box node after the content, so the content is placed inside
                        // the box.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind above 7 lands here. uiState is the server section, onNavigate the
                    // selection handler and viewModel the list state.
                    ServerSection section = (ServerSection) uiState;
                    EventHandler onServerSelect = (EventHandler) onNavigate;
                    ServerListState listState = (ServerListState) viewModel;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Padded 16 on the horizontal axis only, with the list alignment for the
                        // box.
                        Modifier padded = SharedUtils.paddingSymmetricDefault(modifier, 16.0F, 0.0F, 2);
                        BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.listAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap locals = composer.currentLocalMap();
                        Modifier materialized = kd.D(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        Updaters.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.setCompositeKey, composer, integer);
                        Updaters.afterKeySet(composer);
                        Updaters.set(NodeSetters.setModifier, composer, materialized);
                        // The section is interactive only while the list is neither loading nor
                        // refreshing.
                        ServerListComposables.serverSection(0, onServerSelect, composer, null, section,
                                !listState.isLoading && !listState.isRefreshing);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
