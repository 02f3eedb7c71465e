/*
 * Builds the app's top-level composable tree from a MainActivity in three nested stages, chosen by
 * an integer kind. Stage 0 remembers a launcher task and provides it through a local around stage
 * 1. Stage 1 wraps stage 2 in the app theme. Stage 2 shows the splash screen, the account settings
 * screen, or the main shell. The main shell collects view-model flows, turns account, subscription
 * and connection data into a derived home state, resolves the current screen, registers effects
 * and emits one root layout node whose content depends on that screen. Callbacks and effect
 * objects are cached in the composer's remembered slots and rebuilt only when their keys change.
 */
package unnamed;

import android.app.Application;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.R;

import java.time.Instant;
import java.util.List;
import kotlin.Unit;

/**
 * One class serves as three different composable lambdas. Each instance fixes its kind when it is
 * built and invoke dispatches on it. One stage hands off to the next by creating a new instance
 * with the next kind and the same activity, wrapped through ComposeUtils.composableLambda.
 */
public final class MainScreenContent implements EventListener2 {
    /**
     * Selects the stage. The value 0 provides the launcher and 1 applies the theme. Any other
     * value, including the 2 created by stage 1, takes the default branch that renders screens.
     */
    public final int kind;
    /**
     * Shared by all stages. The view models, state holders, string resources and callback targets
     * used below all come from this activity, so a remembered object keyed on it is rebuilt when a
     * different activity instance is composed.
     */
    public final MainActivity activity;

    /**
     * The constructor only stores its arguments and checks neither of them. The kind range is not
     * validated, so an unexpected kind falls into the screen-rendering default branch.
     */
    public MainScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int branch = this.kind;
        MainActivity activity = this.activity;
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block compares against it, so a cached object is created on the first
        // composition even when none of its keys report a change.
        Empty empty = Composition.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        switch (branch) {
            case 0: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                int stability = MainActivity.stability;
                // The composer decides whether to run the body from the lowest flag bit and from
                // whether the low two bits differ from 2. For flags equal to 2 it receives 0 and
                // false, which allows skipping when nothing changed. A false result leads to
                // skipToGroupEnd, so the output from the previous pass is kept.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LocalProvider launcherLocal = ActivityLocals.LOCAL_LAUNCHER;
                    // The launcher is rebuilt only when the activity instance changes or the slot
                    // is still empty. Otherwise the same object is provided on every pass, so
                    // readers of the local are not invalidated by a fresh but equal value.
                    boolean changed = composer.changedInstance(activity);
                    Object launcher = composer.rememberedValue();
                    if (changed || launcher == empty) {
                        launcher = new SuspendTask(activity, null, 26);
                        composer.updateRememberedValue(launcher);
                    }
                    // Everything composed inside the kind 1 lambda can read the launcher from
                    // LOCAL_LAUNCHER. The lambda is built through composableLambda with the
                    // composer so the same wrapper can be reused across recompositions.
                    LocalProviders.provide(launcherLocal.provides((EventListener2) launcher),
                            ComposeUtils.composableLambda(-367166210, new MainScreenContent(activity, 1), composer),
                            composer, 56);
                } else {
                    // Skipping moves the composer past this group's slots and keeps what was
                    // emitted before. Returning without this call would leave the slot cursor out
                    // of step with the stored tree.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                int stability = MainActivity.stability;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Hands off to the default branch. AppTheme.content wraps it, so the colors
                    // read later through AppTheme.LOCAL_COLORS for the root background come from
                    // this theme.
                    MainScreenContent content = new MainScreenContent(activity, 2);
                    AppTheme.content(ComposeUtils.composableLambda(1882695921, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The lazy holders are read into locals up front. getValue is called only on the
                // paths that need each one, so the splash path does not resolve the section view
                // model or the billing manager.
                MainActivity activity2 = this.activity;
                androidx.lifecycle.ViewModelLazy v = activity2.sectionViewModel;
                StateHolder barManagerSnapshot$delegate = activity2.billingManager;
                androidx.lifecycle.ViewModelLazy splashViewModelLazy = activity2.splashViewModel;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                int stability = MainActivity.stability;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The splash state is collected on every run of this branch, so each new
                    // uiState emission recomposes here and can switch the choice below between
                    // splash and main content.
                    StateValue splashState = StateUtils.collectAsState(
                            ((SplashViewModel) splashViewModelLazy.getValue()).uiState, composer);
                    SplashUiState splashUiState = (SplashUiState) splashState.getValue();
                    // Main content is chosen when no step is current and the completed count has
                    // reached the number of defined stages, or when splash was skipped. With three
                    // stages, completedSteps 3 and a null current step pass. The same count with a
                    // step still current shows the splash screen, unless skipped is set.
                    if (splashUiState.currentStep == null && splashUiState.completedSteps >= SplashStages.STEPS.size()
                            || splashUiState.skipped) {
                        // An empty replace group is opened and closed right away to mark the main
                        // branch. The splash branch opens a group with a different key, so the
                        // slots of the two branches are kept apart.
                        composer.startReplaceGroup(-582367983);
                        composer.end(false);
                        // Account state is observed before the text effect, so both the not-loaded
                        // and loaded paths below read the same collected state.
                        ObservedState accountState = StateUtils.collectAsState(activity2.accountViewModel().state, composer);
                        String text = (String) activity2.textState.getValue();
                        // The text effect object is rebuilt only when the activity instance
                        // changes. It is launched with the current text as its key, so every
                        // change of the activity's text state restarts it.
                        boolean textChanged = composer.changedInstance(activity2);
                        Object textEffect = composer.rememberedValue();
                        if (textChanged || textEffect == empty) {
                            textEffect = new ActivityCallback(activity2, null, 0);
                            composer.updateRememberedValue(textEffect);
                        }
                        ComposeUtils.launchedEffect((EventListener2) textEffect, composer, text);
                        // Until the account load state is AccountLoaded, only the account settings
                        // screen is rendered. None of the main-shell flows, effects or the root
                        // layout node are created on that path.
                        if (!(((AccountState) accountState.getValue()).loadState instanceof AccountLoaded)) {
                            composer.startReplaceGroup(-581914143);
                            AccountState accountValue = (AccountState) accountState.getValue();
                            boolean eventChanged = composer.changedInstance(activity2);
                            Object eventReference = composer.rememberedValue();
                            if (eventChanged || eventReference == empty) {
                                // This is a bound reference to the activity's onAccountEvent
                                // handler. It is built once per activity instance, so the settings
                                // screen receives the same callback object on every recomposition.
                                ReceiverReference receiverReference = new ReceiverReference(1, activity2,
                                        MainActivity.class, "onAccountEvent",
                                        "onAccountEvent(Lcom/lanbemex/vpn/ui/account/AccountEvent;)V", 0, 3);
                                composer.updateRememberedValue(receiverReference);
                                eventReference = receiverReference;
                            }
                            ValueCallback onAccountEvent = (ValueCallback) eventReference;
                            boolean signInEnabled = !StringUtils.isBlank("")
                                    && ((AccountState) accountState.getValue()).options.signInEnabled;
                            boolean signInChanged = composer.changedInstance(activity2);
                            Object signInReference = composer.rememberedValue();
                            if (signInChanged || signInReference == empty) {
                                // The sign-in callback is a reference to the activity's
                                // startGoogleSignIn method. It uses the same remember-by-activity
                                // pattern, so its identity is stable while the activity is
                                // unchanged.
                                DispatchingReference dispatchingReference = new DispatchingReference(0, activity2,
                                        MainActivity.class, "startGoogleSignIn", "startGoogleSignIn()V", 0, 5);
                                composer.updateRememberedValue(dispatchingReference);
                                signInReference = dispatchingReference;
                            }
                            AccountSettingsScreensKt.accountSettingsScreen(0, accountValue, (Supplier2) signInReference,
                                    onAccountEvent, composer, signInEnabled);
                            composer.end(false);
                        } else {
                            // An empty group marks the loaded branch, mirroring the group that the
                            // other branch opens. The conditional work that follows therefore does
                            // not share slot positions with the settings-screen path.
                            composer.startReplaceGroup(-581529743);
                            composer.end(false);
                            AccountLoadState loadState = ((AccountState) accountState.getValue()).loadState;
                            // The overview of the loaded account supplies the account id, the
                            // subscription and the details tier used in the derived home state
                            // below.
                            AccountLoaded accountLoaded = (AccountLoaded) loadState;
                            AccountOverview overview = accountLoaded.overview;
                            // Billing state is collected here on every loaded pass, but only the
                            // account screen reads its value.
                            StateValue billingState = StateUtils.collectAsState(
                                    ((PremiumBillingManager) barManagerSnapshot$delegate.getValue()).state, composer);
                            String accountId = overview.accountId;
                            Boolean optIn = ((AccountState) accountState.getValue()).options.optIn;
                            // The effect object is rebuilt when the observed account state, the
                            // activity or the loaded account instance changes. The operator |
                            // rather than || makes every changed call run on every pass, so each
                            // key keeps its own comparison slot.
                            boolean accountChanged = composer.changed(accountState) | composer.changedInstance(activity2)
                                    | composer.changedInstance(accountLoaded);
                            Object accountEffect = composer.rememberedValue();
                            if (accountChanged || accountEffect == empty) {
                                accountEffect = new AccountEffect(activity2, accountLoaded, accountState, null, 5);
                                composer.updateRememberedValue(accountEffect);
                            }
                            // Launched with the account id and opt-in flag as keys, so a new id or
                            // a changed opt-in value restarts the account effect.
                            ComposeUtils.launchedEffectPair(accountId, optIn, (EventListener2) accountEffect, composer);
                            boolean firstChanged = composer.changedInstance(activity2);
                            Object firstEffect = composer.rememberedValue();
                            if (firstChanged || firstEffect == empty) {
                                // Together with the next effect, this uses Unit as its only key,
                                // so each starts once when the loaded branch enters composition
                                // and is not restarted by later recompositions. The two differ
                                // only in the last ActivityCallback argument.
                                firstEffect = new ActivityCallback(activity2, null, 1);
                                composer.updateRememberedValue(firstEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) firstEffect, composer, unit);
                            boolean secondChanged = composer.changedInstance(activity2);
                            Object secondEffect = composer.rememberedValue();
                            if (secondChanged || secondEffect == empty) {
                                secondEffect = new ActivityCallback(activity2, null, 2);
                                composer.updateRememberedValue(secondEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) secondEffect, composer, unit);
                            boolean disposeChanged = composer.changedInstance(activity2);
                            Object disposeHandler = composer.rememberedValue();
                            if (disposeChanged || disposeHandler == empty) {
                                // The disposable effect is keyed on Unit. The activity handler is
                                // set up once for as long as the loaded branch stays composed and
                                // is not set up again on ordinary recompositions.
                                disposeHandler = new ActivityHandler(activity2, 0);
                                composer.updateRememberedValue(disposeHandler);
                            }
                            ComposeUtils.disposableEffect(unit, (ValueCallback) disposeHandler, composer);
                            // These five flows are collected so that each emission recomposes this
                            // function. Their values feed the derived home state, the notice,
                            // settings, message and section effects, and the screen event
                            // handlers.
                            StateValue homeState = StateUtils.collectAsState(activity2.homeViewModel().uiState, composer);
                            ObservedState noticeState = StateUtils.collectAsState(activity2.homeViewModel().notices, composer);
                            ObservedState settingsEffects = StateUtils.collectAsState(activity2.settingsViewModel().effects, composer);
                            ObservedState messageState = StateUtils.collectAsState(activity2.toolsViewModel().message, composer);
                            ObservedState sectionEvents = StateUtils.collectAsState(((SectionViewModel) v.getValue()).events, composer);
                            // There are no save keys, and the initializer is remembered without a
                            // change check, so it is created once. rememberSaveable keeps the
                            // selected screen across recreation. This state is the single place
                            // where the handlers below read and write the current screen.
                            Object[] saveKeys = new Object[0];
                            Object initializer = composer.rememberedValue();
                            if (initializer == empty) {
                                initializer = new StateInitializer(22);
                                composer.updateRememberedValue(initializer);
                            }
                            ObservedState screenState = (ObservedState) Saveables.rememberSaveable(saveKeys,
                                    (Supplier2) initializer, composer);
                            Subscription subscription = overview.subscription;
                            // The raw expiry string is captured before the parse filter below. The
                            // expiry effects at the end therefore run whenever the subscription
                            // has an expiry string, even one that does not parse.
                            String expiry = subscription != null ? subscription.expiresAt : null;
                            HomeUiState homeValue = (HomeUiState) homeState.getValue();
                            OperationState syncOperation = ((AccountState) accountState.getValue()).syncOperation;
                            OperationState checkoutOperation = ((AccountState) accountState.getValue()).checkoutOperation;
                            Instant now = Instant.now();
                            Subscription currentSubscription = overview.subscription;
                            // The matcher is built from the overview and the current subscription
                            // and tests each operation. One that does not match is treated as
                            // absent from here on, for the status, the progress flag and the
                            // summary.
                            OperationMatcher matcher = new OperationMatcher(9, overview, currentSubscription);
                            if (!(Boolean) matcher.invoke(syncOperation)) {
                                syncOperation = null;
                            }
                            if (!(Boolean) matcher.invoke(checkoutOperation)) {
                                checkoutOperation = null;
                            }
                            String expiresAt;
                            if (currentSubscription != null) {
                                expiresAt = currentSubscription.expiresAt;
                            } else {
                                expiresAt = null;
                            }
                            ConnectionState connection = homeValue.connection;
                            // the expiry is kept only when it parses as an instant
                            if (expiresAt != null) {
                                // A parse failure is captured as a ResultFailure instead of
                                // propagating. A malformed timestamp then only clears expiresAt
                                // and does not abort composition.
                                Object parsed;
                                try {
                                    parsed = Instant.parse(expiresAt);
                                } catch (Throwable error) {
                                    parsed = new ResultFailure(error);
                                }
                                if ((Instant) (parsed instanceof ResultFailure ? null : parsed) == null) {
                                    expiresAt = null;
                                }
                            } else {
                                expiresAt = null;
                            }
                            int expired;
                            // The string is parsed a second time to compare it with the time read
                            // once above. expired becomes 1 only when the instant is not after
                            // now, so an expiry equal to now counts as expired and one a second
                            // later does not.
                            if (expiresAt != null) {
                                Object parsed;
                                try {
                                    parsed = Instant.parse(expiresAt);
                                } catch (Throwable error) {
                                    parsed = new ResultFailure(error);
                                }
                                Instant expiryInstant = (Instant) (parsed instanceof ResultFailure ? null : parsed);
                                if (expiryInstant != null && !expiryInstant.isAfter(now)) {
                                    expired = 1;
                                } else {
                                    expired = 0;
                                }
                            } else {
                                expired = 0;
                            }
                            // An expired subscription yields QuotaRestricted even when the
                            // connection is available. Otherwise availability decides: available
                            // gives Available, and expired 0 with available false gives
                            // ClosedResource.
                            AccessStatus available = AccessStatus.Available;
                            AccessStatus accessStatus;
                            if (expired != 0) {
                                accessStatus = AccessStatus.QuotaRestricted;
                            } else if (connection.available) {
                                accessStatus = available;
                            } else {
                                accessStatus = AccessStatus.ClosedResource;
                            }
                            Session session = connection.session;
                            ConnectionStatus status;
                            int connected;
                            // connected is 1 when the session exists and is active, or when the
                            // status is Protected, ConnectedUnverified or Stopping. Because of
                            // short-circuiting, the status is read only when there is no active
                            // session. For example, no session with status Protected gives 1.
                            if ((session == null || !session.isActive()) && (status = connection.status) != ConnectionStatus.Protected
                                    && status != ConnectionStatus.ConnectedUnverified && status != ConnectionStatus.Stopping) {
                                connected = 0;
                            } else {
                                connected = 1;
                            }
                            // The connection is copied with the derived access status. The expiry
                            // is kept only if it parsed and the connection is available or expired
                            // is set. Auto connect stays on only if it was on and access is
                            // Available or a link is up. For example, autoConnect true, expired 1
                            // and connected 0 gives QuotaRestricted, so auto connect turns off.
                            HomeUiState withConnection = HomeUiState.copy(homeValue, false, null, null, null, null, null, false,
                                    false, false, null, null, false, false, false, null,
                                    ConnectionState.copy(connection, accessStatus,
                                            expiresAt != null && (connection.available || expired != 0) ? expiresAt : null,
                                            null, null, false,
                                            connection.autoConnect && (accessStatus == available || connected != 0), 114591),
                                    8388607);
                            // The plan info combines the current subscription, which may be null,
                            // with the tier from the account details.
                            PlanInfo planInfo = UiHelpers.toPlanInfo(currentSubscription, overview.details.tier);
                            String productId = currentSubscription != null ? currentSubscription.productId : null;
                            String subscriptionExpiry = currentSubscription != null ? currentSubscription.expiresAt : null;
                            OperationStatus operationStatus;
                            // A missing checkout, or a checkout without a status, reports Idle. A
                            // sync operation never contributes a status here, only a progress
                            // flag.
                            if (checkoutOperation == null || (operationStatus = checkoutOperation.status) == null) {
                                operationStatus = OperationStatus.Idle;
                            }
                            // Checkout progress takes precedence over sync progress. With checkout
                            // null and a sync in progress the summary shows true, and with both
                            // null it shows false.
                            boolean inProgress = checkoutOperation != null ? checkoutOperation.inProgress
                                    : syncOperation != null ? syncOperation.inProgress : false;
                            // The second copy adds the subscription summary on top of the
                            // connection-adjusted state. The result, updatedHome, is what the home
                            // screen receives, rather than the raw collected home state.
                            HomeUiState updatedHome = HomeUiState.copy(withConnection, false, null, null, null, null, null,
                                    false, false, false, null, null, false, false, false,
                                    new SubscriptionSummary(planInfo, productId, subscriptionExpiry, operationStatus, inProgress),
                                    null, 12582911);
                            // Taken from the derived state. It drives navigation resolution, the
                            // bottom bar local, whether the account screen shows a bottom bar, and
                            // the page insets.
                            boolean barsVisible = updatedHome.barsVisible;
                            ObservedState layoutState = StateUtils.collectAsState(
                                    activity2.uiShell().layoutController.layout, composer);
                            // Navigation is resolved from the saved screen, bar visibility and the
                            // window size class. The content switch and the root modifier use the
                            // resolved screen, not the saved value directly.
                            NavigationState navigation = NavigationResolver.resolve((Screen) screenState.getValue(), barsVisible,
                                    ((WindowLayout) layoutState.getValue()).sizeClass);
                            Screen screen = navigation.screen;
                            Screen savedScreen = (Screen) screenState.getValue();
                            boolean navigationChanged = composer.changed(screenState) | composer.changed(navigation);
                            Object navigationEffect = composer.rememberedValue();
                            if (navigationChanged || navigationEffect == empty) {
                                // The effect holds the navigation and the screen state and is
                                // launched with the saved and resolved screens as keys. A change
                                // in either one restarts it.
                                navigationEffect = new SuspendBlock(navigation, screenState, null, 18);
                                composer.updateRememberedValue(navigationEffect);
                            }
                            ComposeUtils.launchedEffectPair(savedScreen, screen, (EventListener2) navigationEffect, composer);
                            boolean screenEventChanged = composer.changed(screenState) | composer.changed(layoutState)
                                    | composer.changedInstance(activity2) | composer.changed(navigation);
                            Object screenEventHandler = composer.rememberedValue();
                            if (screenEventChanged || screenEventHandler == empty) {
                                // A single screen event handler is built here and passed, directly
                                // or wrapped, to the home, settings, list, tools and section
                                // screens. It is rebuilt whenever screen state, layout, activity
                                // or navigation changes, so it does not keep an older navigation.
                                screenEventHandler = new NavigateHandler(activity2, navigation, layoutState, screenState);
                                composer.updateRememberedValue(screenEventHandler);
                            }
                            ValueCallback onScreenEvent = (ValueCallback) screenEventHandler;
                            ConnectionNotice notice = (ConnectionNotice) noticeState.getValue();
                            boolean noticeChanged = composer.changed(noticeState) | composer.changedInstance(activity2);
                            Object noticeEffect = composer.rememberedValue();
                            if (noticeChanged || noticeEffect == empty) {
                                // StateEffect variants 0, 1 and 2 are reused for notices, tool
                                // messages and section events. Each is keyed on the latest value
                                // from its own flow and restarts when that value changes.
                                noticeEffect = new StateEffect(activity2, noticeState, null, 0);
                                composer.updateRememberedValue(noticeEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) noticeEffect, composer, notice);
                            boolean activityEffectChanged = composer.changedInstance(activity2);
                            Object activityEffect = composer.rememberedValue();
                            if (activityEffectChanged || activityEffect == empty) {
                                // Keyed on Unit, so this activity effect starts once with the
                                // loaded branch and is not relaunched by later recompositions.
                                activityEffect = new ActivityEffect(activity2, null, 1);
                                composer.updateRememberedValue(activityEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) activityEffect, composer, unit);
                            SettingsEffect settingsEffect = (SettingsEffect) settingsEffects.getValue();
                            boolean settingsChanged = composer.changed(settingsEffects) | composer.changed(layoutState)
                                    | composer.changedInstance(activity2) | composer.changed(navigation)
                                    | composer.changed(screenState);
                            Object settingsHandler = composer.rememberedValue();
                            if (settingsChanged || settingsHandler == empty) {
                                // The settings handler receives the navigation, the settings
                                // effects state, the layout and the screen state. It is rebuilt
                                // when any of them or the activity changes, and it is relaunched
                                // for each new settings effect value.
                                SettingsEffectHandler handler = new SettingsEffectHandler(activity2, navigation,
                                        settingsEffects, layoutState, screenState, null);
                                composer.updateRememberedValue(handler);
                                settingsHandler = handler;
                            }
                            ComposeUtils.launchedEffect((EventListener2) settingsHandler, composer, settingsEffect);
                            String message = (String) messageState.getValue();
                            boolean messageChanged = composer.changed(messageState) | composer.changedInstance(activity2);
                            Object messageEffect = composer.rememberedValue();
                            if (messageChanged || messageEffect == empty) {
                                messageEffect = new StateEffect(activity2, messageState, null, 1);
                                composer.updateRememberedValue(messageEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) messageEffect, composer, message);
                            SectionEvent sectionEvent = (SectionEvent) sectionEvents.getValue();
                            boolean sectionChanged = composer.changed(sectionEvents) | composer.changedInstance(activity2);
                            Object sectionEffect = composer.rememberedValue();
                            if (sectionChanged || sectionEffect == empty) {
                                sectionEffect = new StateEffect(activity2, sectionEvents, null, 2);
                                composer.updateRememberedValue(sectionEffect);
                            }
                            ComposeUtils.launchedEffect((EventListener2) sectionEffect, composer, sectionEvent);
                            // Back handling is enabled only when the resolved navigation allows
                            // it. The remembered back action is rebuilt when the navigation,
                            // screen state, layout or activity changes.
                            boolean backEnabled = navigation.backEnabled;
                            boolean backChanged = composer.changed(navigation) | composer.changed(screenState)
                                    | composer.changed(layoutState) | composer.changedInstance(activity2);
                            Object backAction = composer.rememberedValue();
                            if (backChanged || backAction == empty) {
                                BackAction action = new BackAction(navigation, activity2, layoutState, screenState, 15);
                                composer.updateRememberedValue(action);
                                backAction = action;
                            }
                            UiHelpers.backHandler(backEnabled, (Supplier2) backAction, composer, 0);
                            // The swipe threshold is 72 dp converted through the current density
                            // local, so the handler and the modifier key receive it in pixels.
                            float swipeDistance = ((Density) composer.consume(Locals.LOCAL_DENSITY)).dpToPx(72.0F);
                            boolean swipeEnabled = navigation.swipeEnabled;
                            Modifier base = Modifiers.NONE;
                            Modifier swipeModifier;
                            // When swipe is off, an empty group with its own key still opens and
                            // closes. Any remember calls made later therefore do not land in slots
                            // that the enabled path uses for its swipe handler.
                            if (!swipeEnabled) {
                                composer.startReplaceGroup(1089947065);
                                composer.endReplaceGroup();
                                swipeModifier = base;
                            } else {
                                composer.startReplaceGroup(1089948501);
                                Float boxedDistance = swipeDistance;
                                // The handler is rebuilt when the pixel distance, the screen state
                                // or the navigation changes. The pointer modifier is keyed on the
                                // resolved screen and the boxed distance, so changing either one
                                // gives the modifier new keys.
                                boolean swipeChanged = composer.changedFloat(swipeDistance) | composer.changed(screenState)
                                        | composer.changed(navigation);
                                Object swipeHandler = composer.rememberedValue();
                                if (swipeChanged || swipeHandler == empty) {
                                    swipeHandler = new SwipeHandler(swipeDistance, navigation, screenState);
                                    composer.updateRememberedValue(swipeHandler);
                                }
                                PointerInputEventHandler handler = (PointerInputEventHandler) swipeHandler;
                                PointerKey pointerKey = PointerInputs.UNSPECIFIED;
                                swipeModifier = new PointerInputModifier(screen, boxedDistance, handler, 4);
                                composer.endReplaceGroup();
                            }
                            // The modifiers are chained in this order: fill the size, theme
                            // background, screen-specific modifier, safe padding on a compact
                            // layout, and the swipe modifier last. Reordering the chain changes
                            // which area gets the background and which area receives swipes.
                            Modifier filled = SizeModifiers.fillMaxSize(base);
                            Modifier withBackground = CommonUi.background(
                                    ((ThemeColors) composer.consume(AppTheme.LOCAL_COLORS)).background, filled);
                            if (barsVisible) {
                                MainActivity.layoutOf(layoutState).isCompact();
                            }
                            Modifier rootModifier = ScreenModifiers.forScreen(withBackground, screen, 6)
                                    .then(MainActivity.layoutOf(layoutState).isCompact() ? InsetModifiers.safePadding(base) : base)
                                    .then(swipeModifier);
                            // emit the root box node that hosts the current screen
                            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                            // The composite key hash and the current local map are captured before
                            // the node opens. They are written into the node together with the
                            // measure policy and the materialized modifier.
                            int hashCode = Long.hashCode(CompositionKeys.keyHash(composer));
                            PersistentHashMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                            // A new layout node is created only while the composer is inserting.
                            // On recomposition the existing node is reused, and the setter calls
                            // that follow apply the current values to it.
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(NodeFactories.LAYOUT_NODE);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                            Integer keyHash = hashCode;
                            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                            NodeUpdater.updateKeyHash(composer);
                            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                            // Content is chosen from the ordinal of the resolved screen. Each case
                            // opens a replace group with its own key, so one screen's remembered
                            // slots never line up with another's when the screen changes.
                            switch (screen.ordinal()) {
                                case 0: {
                                    composer.startReplaceGroup(-686124866);
                                    // The home screen gets three locals: an account dispatcher
                                    // bound to the account view model, a reference to the shell's
                                    // navigation host, and whether a bottom bar is shown, which is
                                    // true when bars are visible and the layout is not compact.
                                    LocalProvider accountLocal = NavigationLocals.accountLocal();
                                    AccountViewModel accountViewModel = activity2.accountViewModel();
                                    boolean accountModelChanged = composer.changedInstance(accountViewModel);
                                    Object accountReference = composer.rememberedValue();
                                    if (accountModelChanged || accountReference == empty) {
                                        accountReference = new ReferenceDispatcher(accountViewModel);
                                        composer.updateRememberedValue(accountReference);
                                    }
                                    ProvidedValue accountProvided = accountLocal.provides((CallableRef) accountReference);
                                    LocalProvider navigationLocal = NavigationLocals.LOCAL_NAVIGATION;
                                    NavigationHost host = activity2.uiShell().navigationHost();
                                    boolean hostChanged = composer.changedInstance(host);
                                    Object hostReference = composer.rememberedValue();
                                    if (hostChanged || hostReference == empty) {
                                        hostReference = new NavigationReference(host);
                                        composer.updateRememberedValue(hostReference);
                                    }
                                    LocalProviders.provideAll(new ProvidedValue[]{accountProvided,
                                            navigationLocal.provides((CallableRef) hostReference),
                                            BarLocals.bottomBarLocal().provides(
                                                    barsVisible && !MainActivity.layoutOf(layoutState).isCompact())},
                                            ComposeUtils.composableLambda(-1055287377,
                                                    new HomeContent(barsVisible, activity2, updatedHome, screenState,
                                                            onScreenEvent, layoutState),
                                                    composer),
                                            composer, 56);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 1:
                                case 2: {
                                    // Ordinals 1 and 2 share the settings screen. The nested
                                    // switch sets detailed to true only for ordinal 2 and false
                                    // for every other listed ordinal.
                                    composer.startReplaceGroup(205974066);
                                    SettingsUiState settings = (SettingsUiState) StateUtils.collectAsState(
                                            activity2.settingsViewModel().uiState, composer).getValue();
                                    boolean detailed;
                                    switch (screen.ordinal()) {
                                        default:
                                            WhenBranches.noMatch();
                                        case 0:
                                        case 1:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                            detailed = false;
                                            break;
                                        case 2:
                                            detailed = true;
                                            break;
                                    }
                                    int level = settings.level;
                                    int limit = settings.limit;
                                    String title = settings.title;
                                    SettingsMode mode = settings.mode;
                                    SettingsTheme theme = settings.theme;
                                    String subtitle = settings.subtitle;
                                    List options = settings.options;
                                    List items = settings.items;
                                    String label = settings.label;
                                    String detail = settings.detail;
                                    boolean enabled = settings.enabled;
                                    boolean checked = settings.checked;
                                    boolean visible = settings.visible;
                                    boolean loading = settings.loading;
                                    SettingsDialog dialog = settings.dialog;
                                    SettingsMessage settingsMessage = settings.message;
                                    // A new SettingsUiState is built from the collected one, with
                                    // only the first argument replaced by detailed and every other
                                    // field passed through in order. Swapping arguments here would
                                    // silently exchange fields of the same type, such as title,
                                    // subtitle, label and detail.
                                    SettingsUiState shownSettings = new SettingsUiState(detailed, level, limit, title, mode,
                                            theme, subtitle, options, items, label, detail, enabled, checked, visible,
                                            loading, dialog, settingsMessage);
                                    boolean settingsEventChanged = composer.changed(screenState) | composer.changed(layoutState)
                                            | composer.changed(onScreenEvent) | composer.changedInstance(activity2);
                                    Object settingsEventHandler = composer.rememberedValue();
                                    if (settingsEventChanged || settingsEventHandler == empty) {
                                        // ScreenEventHandler wraps the shared screen event handler
                                        // for this screen. The settings screen uses variant 0 and
                                        // the tools screen uses variant 1.
                                        ScreenEventHandler eventHandler = new ScreenEventHandler(onScreenEvent, activity2,
                                                layoutState, screenState, 0);
                                        composer.updateRememberedValue(eventHandler);
                                        settingsEventHandler = eventHandler;
                                    }
                                    SettingsScreen.render(shownSettings, (ValueCallback) settingsEventHandler, null, null,
                                            composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 3: {
                                    composer.startReplaceGroup(207597598);
                                    StateValue listState = StateUtils.collectAsState(
                                            ((ListViewModel) activity2.listViewModel.getValue()).uiState, composer);
                                    Supplier2 onBack;
                                    // On a compact layout the list screen gets a back callback
                                    // that acts on the screen state. On wider layouts it gets
                                    // null. Each path has its own group, so the conditional
                                    // remember stays isolated.
                                    if (MainActivity.layoutOf(layoutState).isCompact()) {
                                        composer.startReplaceGroup(207782761);
                                        boolean screenChanged = composer.changed(screenState);
                                        Object backHandler = composer.rememberedValue();
                                        if (screenChanged || backHandler == empty) {
                                            backHandler = new NavigateBack(screenState, 27);
                                            composer.updateRememberedValue(backHandler);
                                        }
                                        onBack = (Supplier2) backHandler;
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(207822502);
                                        composer.endReplaceGroup();
                                        onBack = null;
                                    }
                                    ListUiState listValue = (ListUiState) listState.getValue();
                                    boolean forwarderChanged = composer.changed(onScreenEvent) | composer.changedInstance(activity2);
                                    Object forwarder = composer.rememberedValue();
                                    if (forwarderChanged || forwarder == empty) {
                                        // The forwarder wraps the shared screen event handler for
                                        // the list screen. It is rebuilt when that handler or the
                                        // activity changes, and the section screen uses variant 0
                                        // of the same class.
                                        forwarder = new ScreenEventForwarder(onScreenEvent, activity2, 1);
                                        composer.updateRememberedValue(forwarder);
                                    }
                                    ListScreen.render(listValue, (ValueCallback) forwarder, null, onBack, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 4: {
                                    composer.startReplaceGroup(208229254);
                                    ToolsUiState toolsValue = (ToolsUiState) StateUtils.collectAsState(
                                            activity2.toolsViewModel().uiState, composer).getValue();
                                    boolean toolsChanged = composer.changed(onScreenEvent) | composer.changed(screenState)
                                            | composer.changed(layoutState) | composer.changedInstance(activity2);
                                    Object toolsHandler = composer.rememberedValue();
                                    if (toolsChanged || toolsHandler == empty) {
                                        ScreenEventHandler eventHandler = new ScreenEventHandler(onScreenEvent, activity2,
                                                layoutState, screenState, 1);
                                        composer.updateRememberedValue(eventHandler);
                                        toolsHandler = eventHandler;
                                    }
                                    ToolsScreen.render(toolsValue, (ValueCallback) toolsHandler, null, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 5: {
                                    composer.startReplaceGroup(208942936);
                                    StateValue sectionState = StateUtils.collectAsState(
                                            ((SectionViewModel) v.getValue()).uiState, composer);
                                    Supplier2 onBack;
                                    // Same compact-only back callback as on the list screen, with
                                    // a different NavigateBack variant and different group keys
                                    // for the section screen.
                                    if (MainActivity.layoutOf(layoutState).isCompact()) {
                                        composer.startReplaceGroup(209130889);
                                        boolean screenChanged = composer.changed(screenState);
                                        Object backHandler = composer.rememberedValue();
                                        if (screenChanged || backHandler == empty) {
                                            backHandler = new NavigateBack(screenState, 28);
                                            composer.updateRememberedValue(backHandler);
                                        }
                                        onBack = (Supplier2) backHandler;
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(209170630);
                                        composer.endReplaceGroup();
                                        onBack = null;
                                    }
                                    SectionUiState sectionValue = (SectionUiState) sectionState.getValue();
                                    boolean forwarderChanged = composer.changed(onScreenEvent) | composer.changedInstance(activity2);
                                    Object forwarder = composer.rememberedValue();
                                    if (forwarderChanged || forwarder == empty) {
                                        forwarder = new ScreenEventForwarder(onScreenEvent, activity2, 0);
                                        composer.updateRememberedValue(forwarder);
                                    }
                                    SectionScreen.render(sectionValue, (ValueCallback) forwarder, null, onBack, composer, 0, 4);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 6: {
                                    composer.startReplaceGroup(211356410);
                                    // The account screen reads the account state through the
                                    // activity helper. Each callback below is remembered against
                                    // the object it targets, for example the billing reference
                                    // against the billing manager and the layout reference against
                                    // the layout controller.
                                    AccountState account = MainActivity.accountOf(accountState);
                                    boolean eventChanged = composer.changedInstance(activity2);
                                    Object eventReference = composer.rememberedValue();
                                    if (eventChanged || eventReference == empty) {
                                        eventReference = new ReceiverReference(activity2);
                                        composer.updateRememberedValue(eventReference);
                                    }
                                    CallableRef accountEventRef = (CallableRef) eventReference;
                                    boolean signInEnabled = !StringUtils.isBlank("")
                                            && MainActivity.accountOf(accountState).getSettings().signInEnabled;
                                    boolean settingsOptIn = MainActivity.accountOf(accountState).getSettings().optIn;
                                    boolean signInChanged = composer.changedInstance(activity2);
                                    Object signInReference = composer.rememberedValue();
                                    if (signInChanged || signInReference == empty) {
                                        signInReference = new DispatchingReference(0, activity2);
                                        composer.updateRememberedValue(signInReference);
                                    }
                                    CallableRef signInRef = (CallableRef) signInReference;
                                    BillingState billingValue = (BillingState) billingState.getValue();
                                    PremiumBillingManager billingManager = (PremiumBillingManager) barManagerSnapshot$delegate.getValue();
                                    boolean billingChanged = composer.changedInstance(billingManager);
                                    Object billingReference = composer.rememberedValue();
                                    if (billingChanged || billingReference == empty) {
                                        billingReference = new DispatchingReference(billingManager);
                                        composer.updateRememberedValue(billingReference);
                                    }
                                    CallableRef billingRef = (CallableRef) billingReference;
                                    boolean actionChanged = composer.changedInstance(activity2);
                                    Object actionReference = composer.rememberedValue();
                                    if (actionChanged || actionReference == empty) {
                                        actionReference = new DispatchingReference(2, activity2);
                                        composer.updateRememberedValue(actionReference);
                                    }
                                    CallableRef actionRef = (CallableRef) actionReference;
                                    // The bottom bar shows only when bars are visible and the
                                    // layout is not compact. The wide flag comes directly from the
                                    // current layout.
                                    boolean showBottomBar = barsVisible && !MainActivity.layoutOf(layoutState).isCompact();
                                    boolean wide = MainActivity.layoutOf(layoutState).wide;
                                    LayoutController layoutController = activity2.uiShell().layoutController;
                                    boolean layoutChanged = composer.changedInstance(layoutController);
                                    Object layoutReference = composer.rememberedValue();
                                    if (layoutChanged || layoutReference == empty) {
                                        layoutReference = new DispatchingReference(layoutController);
                                        composer.updateRememberedValue(layoutReference);
                                    }
                                    CallableRef layoutRef = (CallableRef) layoutReference;
                                    ValueCallback onAccountEvent = (ValueCallback) accountEventRef;
                                    boolean navigationCallbackChanged = composer.changed(screenState)
                                            | composer.changedInstance(activity2) | composer.changed(navigation);
                                    Object navigationCallback = composer.rememberedValue();
                                    if (navigationCallbackChanged || navigationCallback == empty) {
                                        // The navigation callback is rebuilt when the screen
                                        // state, the activity or the navigation changes, so
                                        // account navigation acts on the current resolved
                                        // navigation.
                                        navigationCallback = new NavigationCallback(activity2, navigation, screenState);
                                        composer.updateRememberedValue(navigationCallback);
                                    }
                                    ValueCallback onNavigate = (ValueCallback) navigationCallback;
                                    Supplier2 onSignIn = (Supplier2) signInRef;
                                    boolean handlerChanged = composer.changedInstance(activity2);
                                    Object activityHandler = composer.rememberedValue();
                                    if (handlerChanged || activityHandler == empty) {
                                        activityHandler = new ActivityHandler(activity2, 1);
                                        composer.updateRememberedValue(activityHandler);
                                    }
                                    ValueCallback onActivityEvent = (ValueCallback) activityHandler;
                                    Supplier2 onBilling = (Supplier2) billingRef;
                                    Supplier2 onAction = (Supplier2) actionRef;
                                    boolean backChangedHere = composer.changed(screenState);
                                    Object backHandler = composer.rememberedValue();
                                    if (backChangedHere || backHandler == empty) {
                                        backHandler = new NavigateBack(screenState, 25);
                                        composer.updateRememberedValue(backHandler);
                                    }
                                    Supplier2 onBack = (Supplier2) backHandler;
                                    Supplier2 onLayout = (Supplier2) layoutRef;
                                    boolean navigationActionChanged = composer.changedInstance(activity2)
                                            | composer.changed(screenState);
                                    Object navigationAction = composer.rememberedValue();
                                    if (navigationActionChanged || navigationAction == empty) {
                                        navigationAction = new ActivityNavigationAction(activity2, screenState, 0);
                                        composer.updateRememberedValue(navigationAction);
                                    }
                                    Supplier2 onNavigationAction = (Supplier2) navigationAction;
                                    boolean closeChanged = composer.changed(screenState);
                                    Object closeHandler = composer.rememberedValue();
                                    if (closeChanged || closeHandler == empty) {
                                        closeHandler = new NavigateBack(screenState, 26);
                                        composer.updateRememberedValue(closeHandler);
                                    }
                                    AccountScreen.render(accountLoaded, account, onAccountEvent, onNavigate, signInEnabled,
                                            settingsOptIn, onSignIn, billingValue, onActivityEvent, onBilling, onAction,
                                            barsVisible, showBottomBar, onBack, wide, onLayout, onNavigationAction,
                                            (Supplier2) closeHandler, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case 7: {
                                    composer.startReplaceGroup(209617217);
                                    // The factory is bound to the activity and is used only when
                                    // the page view model has to be created for the nearest store
                                    // owner.
                                    ActivityFactory factory = new ActivityFactory(0, activity2);
                                    StoreOwner storeOwner = (StoreOwner) composer.consume(StoreOwnerLocals.LOCAL_STORE_OWNER);
                                    // With a store owner, the page view model is obtained using
                                    // its default extras. The insets are the shell insets when
                                    // bars are visible beside a non-compact layout, and
                                    // Insets.ZERO otherwise.
                                    if (storeOwner != null) {
                                        ExtrasBundle extras = StoreOwners.defaultExtras(storeOwner);
                                        PageViewModel pageViewModel = (PageViewModel) ViewModels.obtain(
                                                ClassRefs.of(PageViewModel.class), storeOwner, factory, extras, composer);
                                        Insets insets = barsVisible && !MainActivity.layoutOf(layoutState).isCompact()
                                                ? activity2.uiShell().insets : Insets.ZERO;
                                        boolean closeChanged = composer.changed(screenState) | composer.changed(layoutState)
                                                | composer.changedInstance(activity2);
                                        Object closeAction = composer.rememberedValue();
                                        if (closeChanged || closeAction == empty) {
                                            closeAction = new CloseAction(activity2, layoutState, screenState, 27);
                                            composer.updateRememberedValue(closeAction);
                                        }
                                        PageScreen.render(pageViewModel, insets, (Supplier2) closeAction, composer, 0);
                                        composer.endReplaceGroup();
                                        break;
                                    }
                                    // Without a store owner the page view model cannot be
                                    // obtained. The illegal state is reported with this message
                                    // and the method returns null.
                                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                    return null;
                                }
                                case 8: {
                                    composer.startReplaceGroup(213401821);
                                    String string;
                                    // The connection status ordinal maps to one of seven status
                                    // strings. Any other ordinal throws UnmatchedBranchException,
                                    // so a new status value needs its own string here before this
                                    // screen can render it.
                                    switch (((HomeUiState) homeState.getValue()).connection.status.ordinal()) {
                                        case 0:
                                            string = activity2.getString(R.string.automatic_home_not_connected);
                                            break;
                                        case 1:
                                            string = activity2.getString(R.string.automatic_home_connecting);
                                            break;
                                        case 2:
                                            string = activity2.getString(R.string.automatic_home_connected_unverified);
                                            break;
                                        case 3:
                                            string = activity2.getString(R.string.automatic_home_protected);
                                            break;
                                        case 4:
                                            string = activity2.getString(R.string.automatic_home_restoring);
                                            break;
                                        case 5:
                                            string = activity2.getString(R.string.automatic_home_stopping);
                                            break;
                                        case 6:
                                            string = activity2.getString(R.string.automatic_home_failed);
                                            break;
                                        default:
                                            throw new UnmatchedBranchException();
                                    }
                                    String selection = ((HomeUiState) homeState.getValue()).connection.selection.serverName;
                                    // A null server name means no explicit server is selected, and
                                    // the text for the best server is shown instead.
                                    if (selection == null) {
                                        selection = activity2.getString(R.string.automatic_home_best);
                                    }
                                    // Both diagnostic lines are formatted resources that take the
                                    // status text and the selection text as their arguments.
                                    String connectionLine = activity2.getString(R.string.diagnostics_connection_state, string);
                                    String selectionLine = activity2.getString(R.string.diagnostics_selection_state, selection);
                                    Application application = activity2.getApplication();
                                    // The cast requires the application object to be
                                    // MyWayApplication. Any other application class throws
                                    // ClassCastException here.
                                    MyWayApplication myWayApplication = (MyWayApplication) application;
                                    composer.startReplaceGroup(214843878);
                                    composer.endReplaceGroup();
                                    boolean screenChanged = composer.changed(screenState);
                                    Object navigationCallback = composer.rememberedValue();
                                    if (screenChanged || navigationCallback == empty) {
                                        // The diagnostics navigation callback depends only on the
                                        // screen state. The navigation action also depends on the
                                        // activity.
                                        navigationCallback = new NavigationCallback(screenState, 10);
                                        composer.updateRememberedValue(navigationCallback);
                                    }
                                    ValueCallback onNavigate = (ValueCallback) navigationCallback;
                                    boolean actionChanged = composer.changedInstance(activity2) | composer.changed(screenState);
                                    Object navigationAction = composer.rememberedValue();
                                    if (actionChanged || navigationAction == empty) {
                                        navigationAction = new ActivityNavigationAction(activity2, screenState, 1);
                                        composer.updateRememberedValue(navigationAction);
                                    }
                                    CommonUi.diagnosticsScreen(connectionLine, selectionLine, onNavigate,
                                            (Supplier2) navigationAction, null, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                default:
                                    composer.startReplaceGroup(-686117825);
                                    composer.endReplaceGroup();
                                    throw new UnmatchedBranchException();
                            }
                            // The expiry effects run only when the raw expiry string exists. Both
                            // are keyed on that string, so a new expiry restarts them. The empty
                            // group on the null path keeps the slots aligned.
                            if (expiry == null) {
                                composer.startReplaceGroup(215143586);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(215143587);
                                boolean expiryChanged = composer.changedInstance(activity2) | composer.changed(expiry);
                                Object expiryEffect = composer.rememberedValue();
                                if (expiryChanged || expiryEffect == empty) {
                                    expiryEffect = new SuspendBlock(activity2, expiry, null, 17);
                                    composer.updateRememberedValue(expiryEffect);
                                }
                                ComposeUtils.launchedEffect((EventListener2) expiryEffect, composer, expiry);
                                boolean expiryTaskChanged = composer.changed(expiry) | composer.changedInstance(activity2);
                                Object expiryTask = composer.rememberedValue();
                                if (expiryTaskChanged || expiryTask == empty) {
                                    expiryTask = new SuspendTask(expiry, activity2, null, 27);
                                    composer.updateRememberedValue(expiryTask);
                                }
                                ComposeUtils.launchedEffect((EventListener2) expiryTask, composer, expiry);
                                composer.endReplaceGroup();
                            }
                            // Closes the root node opened above. The expiry effects come before
                            // this call, so their remembered objects belong to the node's group.
                            composer.endNode();
                        }
                    } else {
                        // On the splash path, the event reference forwards to the splash view
                        // model's onEvent handler. It is rebuilt only when a different view model
                        // instance is resolved.
                        composer.startReplaceGroup(-582504445);
                        SplashUiState splashUiState2 = (SplashUiState) splashState.getValue();
                        SplashViewModel splashViewModel = (SplashViewModel) splashViewModelLazy.getValue();
                        boolean changed = composer.changedInstance(splashViewModel);
                        Object eventReference = composer.rememberedValue();
                        if (changed || eventReference == empty) {
                            ReferenceDispatcher call = new ReferenceDispatcher(1, splashViewModel, SplashViewModel.class,
                                    "onEvent", "onEvent(Lcom/lanbemex/vpn/ui/splash/SplashEvent;)V", 0, 27);
                            composer.updateRememberedValue(call);
                            eventReference = call;
                        }
                        SplashScreen.render(splashUiState2, (ValueCallback) eventReference, null, composer, 0);
                        // Closes the splash group, matching the empty group that the main branch
                        // opens and closes.
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Reached after the branch's composition finishes or is skipped.
                return unit;
            }
        }
    }
}
