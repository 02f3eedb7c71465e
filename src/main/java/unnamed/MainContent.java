/*
 * Builds the activity's root Compose UI as three chained composable bodies chosen by classId. Body
 * 0 provides a cached suspend lambda as a composition local and nests body 1. Body 1 wraps body 2
 * in the app theme. Body 2 reads several view-model state flows and picks one screen in order:
 * splash while the catalogue walk is unfinished, login while no cached account exists, a notice
 * screen while a bootstrap controller calls for it, and otherwise a box whose content switches on
 * the resolved screen. Every callback and coroutine sits in the composer's remembered slots and is
 * rebuilt only when its inputs change, and each branch opens and closes its own group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * One class serves as three composable functions. The classId fixed at construction selects the
 * body, and invoke always receives the composer and its change-flag integer as its two arguments.
 */
public final class MainContent implements SuspendFunction2 {

    /**
     * Selects the body that invoke runs. Values 0 and 1 are wrappers. Any other value runs the
     * screen-selection body, and body 1 passes 2 for it.
     */
    public final int classId;
    /**
     * The activity every body reads view models, stores and callbacks from. Each body also passes
     * it on when it constructs the next body.
     */
    public final MainActivity activity;

    public MainContent(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the flags show nothing changed and the composer allows skipping, the body
                // is skipped through skipCurrentGroup and no remembered slot is read or written.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocalKey compositionLocalKey = LocalKeys.KEY;
                    boolean changedInstance = composer.changedInstance(mainActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The suspend lambda is rebuilt only when the activity instance changed or the
                    // slot is still empty on first composition. Otherwise the cached one is
                    // reused, so the provided value keeps its identity across recompositions.
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new SuspendLambdaImpl(mainActivity, null, 29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Provides the cached lambda under LocalKeys.KEY to everything composed
                    // inside. The inner content is body 1 of this class, wrapped as a composable
                    // lambda.
                    LocalProviders.provide(compositionLocalKey.provides((SuspendFunction2) rememberedValue), Effects.composableLambda(-367166210, new MainContent(mainActivity, 1), composer), composer, 56);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Applies the app theme around body 2, so every screen below can read theme
                    // values such as the background color consumed for the main box.
                    AppThemeKt.ThemedContent(ThemeSetting.SYSTEM, Effects.composableLambda(1882695921, new MainContent(mainActivity, 2), composer), composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                MainActivity mainActivity2 = this.activity;
                // Both holders are read through getValue where needed. The one named splashHolder
                // yields the SplashViewModel that drives the first branch below.
                ViewModelLazy dialogHolder = mainActivity2.dialogViewModel;
                ViewModelLazy splashHolder = mainActivity2.vpnViewModel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changedInstance;
                Object rememberedValue;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Collects the splash state flow as composition state, so each new emission
                    // recomposes this body and re-runs the branch choice.
                    ValueHolder3 rememberLifecycleState = PlatformUtils.rememberLifecycleState(((SplashViewModel) splashHolder.getValue()).getStateFlow(), composer);
                    SplashState splashState = (SplashState) rememberLifecycleState.getValue();
                    // Splash stays on while it has content or has not yet walked past the last
                    // catalogue item, and it has not finished. For example, index 2 with three
                    // catalogue items and finished false shows splash. Index 3 with null content
                    // falls through to the account flow.
                    if ((splashState.content != null || splashState.index < SplashStages.STEPS.size()) && !splashState.finished) {
                        composer.startReplaceableGroup(-582504445);
                        SplashState splashState2 = (SplashState) rememberLifecycleState.getValue();
                        SplashViewModel splashViewModel = (SplashViewModel) splashHolder.getValue();
                        changedInstance = composer.changedInstance(splashViewModel);
                        rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                            // Cached bound reference to the view model's onEvent, so splash events
                            // go straight to that view model. It is rebuilt only when the view
                            // model instance changes.
                            DispatchFunction2 dispatchFunction2 = new DispatchFunction2(1, splashViewModel, SplashViewModel.class, "onEvent", "onEvent(Lcom/lanbemex/vpn/ui/splash/SplashEvent;)V", 0, 0);
                            composer.updateRememberedValue(dispatchFunction2);
                            rememberedValue = dispatchFunction2;
                        }
                        Launcher.splashScreen(splashState2, (Consumer) (BoundFunctionReference) rememberedValue, null, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        // An empty group with its own key marks the non-splash branch, so the
                        // composer can tell the two branches apart when the app moves from splash
                        // to the account flow.
                        composer.startReplaceableGroup(-582367983);
                        composer.endReplaceableGroup(false);
                        // From here on, the home view model's ui state decides between the login
                        // screen and the signed-in content.
                        ValueHolder3 rememberLifecycleState2 = PlatformUtils.rememberLifecycleState(mainActivity2.getHomeViewModel().getState(), composer);
                        String str3 = (String) mainActivity2.authTokenState.getValue();
                        changedInstance = composer.changedInstance(mainActivity2);
                        rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                            rememberedValue = new ActivityCoroutine(mainActivity2, null, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Coroutine keyed on the current auth token string, so a changed token
                        // restarts it. It runs before the login-or-content choice, on both
                        // branches.
                        Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, str3);
                        // Any account value other than the cached variant leads to the login
                        // screen, whatever else it holds.
                        if (!(((AccountUiState) rememberLifecycleState2.getValue()).account instanceof AccountValueCached)) {
                            composer.startReplaceableGroup(-581914143);
                            AccountUiState accountUiState = (AccountUiState) rememberLifecycleState2.getValue();
                            changedInstance = composer.changedInstance(mainActivity2);
                            rememberedValue = composer.rememberedValue();
                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                // Cached bound reference to the activity's onAccountEvent. It
                                // becomes the login screen's event consumer and is rebuilt when
                                // the activity instance changes.
                                DispatchFunction2 onAccountEvent = new DispatchFunction2(1, mainActivity2, MainActivity.class, "onAccountEvent", "onAccountEvent(Lcom/lanbemex/vpn/ui/account/AccountEvent;)V", 0, 5);
                                composer.updateRememberedValue(onAccountEvent);
                                rememberedValue = onAccountEvent;
                            }
                            Consumer onEvent = (Consumer) (BoundFunctionReference) rememberedValue;
                            boolean googleSignIn = true;
                            // The sign-in flag starts true and is cleared when the blank check
                            // succeeds or the account's linked flag is off. Both conditions must pass for
                            // the login screen to get true.
                            if (StringChecks.isBlank("") || !((AccountUiState) rememberLifecycleState2.getValue()).status.linked) {
                                googleSignIn = false;
                            }
                            changedInstance = composer.changedInstance(mainActivity2);
                            rememberedValue = composer.rememberedValue();
                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                // Cached zero-argument reference to the activity's sign-in
                                // starter. The login screen receives it as the action that begins
                                // sign-in.
                                DispatchFunction0 startGoogleSignIn = new DispatchFunction0(0, mainActivity2, MainActivity.class, "startGoogleSignIn", "startGoogleSignIn()V", 0, 6);
                                composer.updateRememberedValue(startGoogleSignIn);
                                rememberedValue = startGoogleSignIn;
                            }
                            LoginScreen.render(accountUiState, onEvent, googleSignIn, (Supplier) (BoundFunctionReference) rememberedValue, composer, 0);
                            composer.endReplaceableGroup(false);
                        } else {
                            // Cached-account branch. The remaining code treats the account as the
                            // cached variant and reads its auth token for status, raw value and
                            // extra.
                            composer.startReplaceableGroup(-581529743);
                            composer.endReplaceableGroup(false);
                            AccountValue accountValue = ((AccountUiState) rememberLifecycleState2.getValue()).account;
                            // getClass serves only as a null check: a null account throws
                            // NullPointerException here instead of at a later use. The same idiom
                            // recurs below for other values that must not be null.
                            accountValue.getClass();
                            AccountValueCached accountValueCached = (AccountValueCached) accountValue;
                            AuthToken authToken = accountValueCached.token;
                            Object[] objArr = new Object[0];
                            Object rememberedValue2 = composer.rememberedValue();
                            if (rememberedValue2 == EmptyMarker.INSTANCE) {
                                // The initial-screen supplier is created once and cached.
                                // screenState holds the current Screen and is handed to many
                                // callbacks below, which read or change it.
                                rememberedValue2 = new IntLambda(24);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            RegionState screenState = (RegionState) RememberSaveableKt.rememberSaveable(objArr, (Supplier) rememberedValue2);
                            TokenPlan accountStatus = authToken.getPlan();
                            AccountStore accountStore = mainActivity2.getAppComponent().accountStore.getValue();
                            boolean z;
                            // z marks a free plan without a trial. Plan "free" with trial false
                            // gives true, while a paid plan or a free trial gives false. It
                            // becomes one of the bootstrap controller's keys.
                            if (Objects2.equal(accountStatus.getName(), "free") && !accountStatus.isTrial()) {
                                z = true;
                            } else {
                                z = false;
                            }
                            accountStore.getClass();
                            // Opens a group that each path below closes exactly once, whether or
                            // not a controller is built, so the group structure stays balanced.
                            composer.startReplaceableGroup(-73528875);
                            Context applicationContext = ((Context) composer.consume(CompositionLocals.localContext)).getApplicationContext();
                            boolean changed = composer.changed(applicationContext);
                            Object rememberedValue3 = composer.rememberedValue();
                            // The notice texts are parsed once per application context and cached
                            // in this slot. A different context reloads them.
                            if (changed || rememberedValue3 == EmptyMarker.INSTANCE) {
                                // Notice texts are optional: any failure while reading them yields null.
                                Object result;
                                try {
                                    InputStream open = applicationContext.getAssets().open("notice-texts.json");
                                    open.getClass();
                                    InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                    // On a parse failure, closeFinally closes the reader with the
                                    // failure attached and the error is rethrown to the outer
                                    // catch, which records it as a failed result. On success the
                                    // reader is closed normally.
                                    try {
                                        result = AppUtils.INSTANCE.parseAndroidConfig(TextStreamsKt.readText(bufferedReader));
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(bufferedReader, th);
                                        throw th;
                                    }
                                    bufferedReader.close();
                                } catch (Throwable th2) {
                                    result = new FailedResult(th2);
                                }
                                // A failed result becomes null, so a missing or malformed asset
                                // leaves acceptanceResolver null instead of stopping composition.
                                rememberedValue3 = (AcceptanceResolver) (result instanceof FailedResult ? null : result);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            AcceptanceResolver acceptanceResolver = (AcceptanceResolver) rememberedValue3;
                            // The cached session is collected as state, so a newly stored or
                            // cleared session recomposes this body and re-runs both controller
                            // filters.
                            ValueHolder3 rememberLifecycleState3 = PlatformUtils.rememberLifecycleState(accountStore.cachedSession, composer);
                            BootstrapController bootstrapController = null;
                            // No controller is built when the texts loaded with zero entries and
                            // no session is cached. For example, a resolver with no entries and a
                            // null cached session goes straight to the else branch. A null
                            // resolver always passes this check.
                            if (acceptanceResolver == null || !acceptanceResolver.texts.isEmpty() || ((CachedSession) rememberLifecycleState3.getValue()) != null) {
                                DeviceLoginCredential sessionInfo = accountStore.currentSessionInfo();
                                UUID sessionId = null;
                                CachedSession cachedSession = (CachedSession) rememberLifecycleState3.getValue();
                                // The cached session's id counts only when its session equals the
                                // store's current session info. A session cached for different
                                // info leaves sessionId null.
                                if (cachedSession != null) {
                                    if (!Objects2.equal(cachedSession.session, sessionInfo)) {
                                        cachedSession = null;
                                    }
                                    if (cachedSession != null) {
                                        sessionId = cachedSession.id;
                                    }
                                }
                                // Second filter: loaded but empty texts and no matching session id
                                // leave nothing to show, so the controller stays null. A null
                                // resolver or non-empty entries always builds one.
                                if (acceptanceResolver != null && acceptanceResolver.texts.isEmpty() && sessionId == null) {
                                    composer.endReplaceableGroup(false);
                                } else {
                                    // Language of the first configured locale. Anything other than
                                    // "en" maps to "ru", so "de" and "ru" both yield "ru".
                                    String language = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).getLocales().get(0).getLanguage();
                                    String str5 = "en";
                                    if (!Objects2.equal(language, "en")) {
                                        str5 = "ru";
                                    }
                                    // The controller is rebuilt when the resolver, session info,
                                    // language, plan flag or session id changes. Bitwise | instead
                                    // of || keeps every changed call running, so the composer
                                    // reads each key in the same order on every pass.
                                    boolean changed2 = composer.changed(acceptanceResolver) | composer.changed(sessionInfo) | composer.changed(str5) | composer.changed(z);
                                    boolean changed3 = composer.changed(sessionId) | changed2;
                                    rememberedValue3 = composer.rememberedValue();
                                    if (changed3 || rememberedValue3 == EmptyMarker.INSTANCE) {
                                        // The controller receives the texts, language and plan
                                        // flag, plus two coroutines bound to the account store and
                                        // this session info: one for its action and one for error
                                        // handling.
                                        rememberedValue3 = new BootstrapController(acceptanceResolver, str5, z, new ConsentFetch(accountStore, sessionInfo, str5, null), new FlowErrorHandler(accountStore, sessionInfo, null, 0));
                                        composer.updateRememberedValue(rememberedValue3);
                                    }
                                    bootstrapController = (BootstrapController) rememberedValue3;
                                    Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.owner)).getLifecycle();
                                    boolean changedInstance2 = composer.changedInstance(lifecycle) | composer.changedInstance(bootstrapController);
                                    rememberedValue3 = composer.rememberedValue();
                                    if (changedInstance2 || rememberedValue3 == EmptyMarker.INSTANCE) {
                                        // Lifecycle-bound effect keyed on both the lifecycle and
                                        // the controller, so a new controller or a new lifecycle
                                        // owner rebuilds it.
                                        rememberedValue3 = new SuspendLambdaImpl(lifecycle, bootstrapController, null, 12);
                                        composer.updateRememberedValue(rememberedValue3);
                                    }
                                    Effects.launched(bootstrapController, lifecycle, (SuspendFunction2) rememberedValue3, composer);
                                    composer.endReplaceableGroup(false);
                                }
                            } else {
                                composer.endReplaceableGroup(false);
                            }
                            // True when a controller exists and its current state differs from
                            // BootstrapStates.FORCE. A null controller or the FORCE state gives
                            // false.
                            boolean noticeVisible = bootstrapController != null && !Objects2.equal((BootstrapState) bootstrapController.state.getValue(), BootstrapStates.FORCE);
                            // The main content is composed when there is no controller, when its
                            // state is FORCE, or when the current screen is Settings. Otherwise
                            // the notice screen at the end takes over. For example, a non-FORCE
                            // controller on Home shows the notice, while the same state on
                            // Settings keeps the main content.
                            if (bootstrapController == null || !noticeVisible || ((Screen) screenState.getValue()) == Screen.Settings) {
                                composer.startReplaceableGroup(-580817487);
                                composer.endReplaceableGroup(false);
                                // Purchase state is collected here because both the settings-only
                                // account view and the account screen in the switch read it.
                                ValueHolder3 rememberLifecycleState4 = PlatformUtils.rememberLifecycleState(((BillingPurchaseManager) mainActivity2.restoreViewModel.getValue()).uiStateFlow, composer);
                                String str6 = authToken.raw;
                                Boolean bool = ((AccountUiState) rememberLifecycleState2.getValue()).status.premiumEnabled;
                                boolean changed4 = composer.changed(rememberLifecycleState2) | composer.changedInstance(mainActivity2) | composer.changedInstance(accountValueCached);
                                rememberedValue3 = composer.rememberedValue();
                                if (changed4 || rememberedValue3 == EmptyMarker.INSTANCE) {
                                    rememberedValue3 = new SuspendActionLambda(mainActivity2, accountValueCached, rememberLifecycleState2, null, 4);
                                    composer.updateRememberedValue(rememberedValue3);
                                }
                                // Effect keyed on the raw token and the account's premium flag. A
                                // new token or a toggled flag reruns it with the cached account
                                // and the current ui state.
                                Effects.launched(str6, bool, (SuspendFunction2) rememberedValue3, composer);
                                // Inside this branch noticeVisible is true only when the screen is
                                // Settings, so this path renders just the account content, with
                                // fixed option flags.
                                if (noticeVisible) {
                                    composer.startReplaceableGroup(-580386587);
                                    changed = composer.changed(screenState);
                                    rememberedValue = composer.rememberedValue();
                                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new RegionCallback(screenState, 29);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    BackHandlerHelpers.a(false, (Supplier) rememberedValue, composer, 0, 1);
                                    AccountUiState accountUiState3 = (AccountUiState) rememberLifecycleState2.getValue();
                                    PremiumState premiumState = (PremiumState) rememberLifecycleState4.getValue();
                                    changedInstance = composer.changed(screenState);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new StateCallback(screenState, 11);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    // Account content with all four boolean options fixed. A
                                    // StateCallback built on screenState is its event consumer, so
                                    // its events can change the current screen.
                                    mainActivity2.RenderScreen(accountValueCached, accountUiState3, premiumState, true, true, false, true, (Consumer) rememberedValue, composer, 1797120);
                                    composer.endReplaceableGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-580067535);
                                    composer.endReplaceableGroup(false);
                                    changedInstance = composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new ActivityCoroutine(mainActivity2, null, 2);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    // This coroutine and the next, plus the effect after them, are
                                    // keyed on the constant unit, so their keys never change while
                                    // this branch stays composed.
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, unit);
                                    changedInstance = composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new ActivityCoroutine(mainActivity2, null, 0);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, unit);
                                    changedInstance = composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new ActivityLambda(mainActivity2, 0);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.disposableEffect(unit, (Consumer) rememberedValue, composer);
                                    // The home-state, tunnel event, server, message and
                                    // dialog-event flows are collected before the screen is
                                    // resolved, so an emission on any of them recomposes this
                                    // body.
                                    ValueHolder3 homeState = PlatformUtils.rememberLifecycleState(mainActivity2.getTunnelController().uiState, composer);
                                    RegionState tunnelEventState = PlatformUtils.rememberLifecycleState(mainActivity2.getTunnelController().pendingStartState, composer);
                                    RegionState serverState = PlatformUtils.rememberLifecycleState(mainActivity2.getAccountViewModel().serverState, composer);
                                    RegionState messageState = PlatformUtils.rememberLifecycleState(mainActivity2.getUiViewModel().message, composer);
                                    RegionState dialogEventState = PlatformUtils.rememberLifecycleState(((VpnErrorViewModel) dialogHolder.getValue()).events, composer);
                                    AuthTokenExtra extra = authToken.extra;
                                    String extraValue;
                                    // extraValue is null when the token carries no extra. At the
                                    // end it decides whether the two extra-value coroutines start.
                                    if (extra != null) {
                                        extraValue = extra.value;
                                    } else {
                                        extraValue = null;
                                    }
                                    // Combines the tunnel home state with the auth token and the
                                    // account's home filter and selection. Its ready flag gates
                                    // the features below, mostly together with the region
                                    // restriction check.
                                    HomeUiState scopeHolder = (HomeUiState) homeState.getValue();
                                    boolean ready = scopeHolder.getCore().getError() == null;
                                    RegionState regionState = PlatformUtils.rememberLifecycleState(mainActivity2.getAppComponent().regions.state, composer);
                                    // Resolves what to show from the stored screen, the ready flag
                                    // and the region's display hint. The resolved mode can differ
                                    // from screenState, and the effect keyed on both values runs
                                    // whenever either changes.
                                    DisplayMode displayMode = ModeResolver.resolve((Screen) screenState.getValue(), ready, MainActivity.stateOf(regionState));
                                    Screen screen = displayMode.mode;
                                    Screen screen2 = (Screen) screenState.getValue();
                                    changedInstance = composer.changed(screenState) | composer.changed(displayMode);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new ScreenLambda(displayMode, screenState, null, 17);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launched(screen2, screen, (SuspendFunction2) rememberedValue, composer);
                                    changedInstance = composer.changed(screenState) | composer.changed(regionState) | composer.changedInstance(mainActivity2) | composer.changed(displayMode);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        // consumer is the shared event handler given to several
                                        // screens. It is rebuilt whenever screen, region, display
                                        // mode or activity changes.
                                        rememberedValue = new NavigateHandler(mainActivity2, displayMode, regionState, screenState);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Consumer consumer = (Consumer) rememberedValue;
                                    PendingStart tunnelEvent = (PendingStart) tunnelEventState.getValue();
                                    changedInstance = composer.changed(tunnelEventState) | composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new RegionLambda(mainActivity2, tunnelEventState, null, 0);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    // This launch and the ones for server state, message and
                                    // dialog event are each keyed on the latest emitted value, so
                                    // a new emission restarts the matching coroutine.
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, tunnelEvent);
                                    changedInstance = composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new FlagLambda(mainActivity2, null, 1);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, unit);
                                    ServerState serverValue = (ServerState) serverState.getValue();
                                    changedInstance = composer.changed(serverState) | composer.changed(regionState) | composer.changedInstance(mainActivity2) | composer.changed(displayMode) | composer.changed(screenState);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new ScreenStateLambda(mainActivity2, displayMode, serverState, regionState, screenState, null);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, serverValue);
                                    String message = (String) messageState.getValue();
                                    changedInstance = composer.changed(messageState) | composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new RegionLambda(mainActivity2, messageState, null, 1);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, message);
                                    DialogEvent dialogEvent = (DialogEvent) dialogEventState.getValue();
                                    changedInstance = composer.changed(dialogEventState) | composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new RegionLambda(mainActivity2, dialogEventState, null, 2);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, dialogEvent);
                                    // Effect whose first argument is displayMode.visible, with a
                                    // TaskDispatcher bound to mode, activity, region and screen,
                                    // which is rebuilt when any of them changes.
                                    boolean visible = displayMode.visible;
                                    changedInstance = composer.changed(displayMode) | composer.changed(screenState) | composer.changed(regionState) | composer.changedInstance(mainActivity2);
                                    rememberedValue = composer.rememberedValue();
                                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                        rememberedValue = new TaskDispatcher(displayMode, mainActivity2, regionState, screenState, 15);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    BackHandlerHelpers.a(visible, (Supplier) rememberedValue, composer, 0, 0);
                                    // 72 is converted to pixels with the current density. The
                                    // result is both a remembered key and an argument of the
                                    // pointer handler, so a density change rebuilds the handler.
                                    float d0 = ((FloatStore) composer.consume(UiLocals.localDensity)).toPx(72.0f);
                                    boolean animated = displayMode.animated;
                                    Modifier companion = Modifier.Companion;
                                    Modifier swipeModifier;
                                    // Without animation the swipe modifier is the empty modifier
                                    // and adds nothing to the chain. With animation it becomes a
                                    // clickable modifier built from the resolved screen, the pixel
                                    // value and the pointer handler.
                                    if (!animated) {
                                        composer.startReplaceableGroup(1089976921);
                                        composer.endReplaceableGroup(false);
                                        swipeModifier = companion;
                                    } else {
                                        composer.startReplaceableGroup(1089978357);
                                        Float f = d0;
                                        changedInstance = composer.changed(d0) | composer.changed(screenState) | composer.changed(displayMode);
                                        rememberedValue = composer.rememberedValue();
                                        if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                            rememberedValue = new PointerHandlerLambda(d0, displayMode, screenState);
                                            composer.updateRememberedValue(rememberedValue);
                                        }
                                        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue;
                                        swipeModifier = PointerInputs.pointerInput(companion, screen, pointerInputEventHandler);
                                        composer.endGroup();
                                    }
                                    // Padding is applied to the empty modifier, and the themed
                                    // background color is added on top of it.
                                    Modifier applyPadding = DimensionTokens.applyPadding(companion);
                                    Modifier background = ComposeStatics.n(((Palette) composer.consume(AppThemeKt.LocalThemeColors)).background, applyPadding);
                                    ProxyHandle proxyHandle = mainActivity2.getAppComponent().proxyHandle;
                                    if (ready) {
                                        MainActivity.stateOf(regionState).isRestricted();
                                    }
                                    background.getClass();
                                    proxyHandle.getClass();
                                    // Final chain: the screen modifier, then a rectangle overlay
                                    // only while the region is restricted, then the swipe
                                    // modifier.
                                    Modifier then = Launcher.screenModifier(background, screen, 6).then(MainActivity.stateOf(regionState).isRestricted() ? Selectors.rectOverlay(companion) : companion).then(swipeModifier);
                                    // Emits a centered box layout node by hand. The measure
                                    // policy, composition locals, composite hash and composed
                                    // modifier are written into the node before its children are
                                    // composed, and endNode after the content switch closes it.
                                    LayoutPolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                                    int hashCode = CoroutineLauncher.compositeKeyHash(composer);
                                    PersistentHashMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                                    Modifier composedModifier = Materializer.materialize(composer, then);
                                    LayoutNodeFactory.CONSTRUCTOR.getClass();
                                    composer.startLayoutNode();
                                    // A new node is created only while inserting. On recomposition
                                    // the existing node is reused and only its properties are
                                    // updated.
                                    if (composer.inserting()) {
                                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                                    } else {
                                        composer.useNode();
                                    }
                                    MetadataReader.set(NodeSetters.setMeasurePolicy, composer, boxMeasurePolicy);
                                    MetadataReader.set(NodeSetters.setLocalMap, composer, currentCompositionLocalMap);
                                    Integer hashKey = hashCode;
                                    MetadataReader.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
                                    MetadataReader.reconcile(composer);
                                    MetadataReader.set(NodeSetters.setModifier, composer, composedModifier);
                                    // Branches on the resolved mode's screen ordinal, not on
                                    // screenState, so the content always follows displayMode.
                                    switch (screen.ordinal()) {
                                        case 0: {
                                            composer.startReplaceableGroup(-686124628);
                                            CompositionLocalKey statusLocal = StatusLocals.status();
                                            ConnectionPhase connectionStatus = mainActivity2.getAppComponent().statusState.getValue();
                                            ProvidedLocal provides = statusLocal.provides(connectionStatus);
                                            CompositionLocalKey homeLocal = ContentLocals.homeLocal();
                                            LoginViewModel homeViewModel = mainActivity2.getHomeViewModel();
                                            changedInstance = composer.changedInstance(homeViewModel);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new DispatchFunction2(homeViewModel);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            ProvidedLocal provides2 = homeLocal.provides((BoundFunctionReference) rememberedValue);
                                            CompositionLocalKey accountLocal = ContentLocals.ACCOUNT_LOCAL;
                                            AccountStore accountStore2 = mainActivity2.getAppComponent().accountStore.getValue();
                                            changedInstance = composer.changedInstance(accountStore2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new AccountEventsReference(accountStore2);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            // The home screen provides four locals to its content:
                                            // the current connection status, a callback bound to the
                                            // home view model, a state bound to the account store,
                                            // and whether features are usable (ready and region
                                            // not restricted).
                                            LocalProviders.provideAll(new ProvidedLocal[]{provides, provides2, accountLocal.provides((BoundFunctionReference) rememberedValue), Providers.get().provides(ready && !MainActivity.stateOf(regionState).isRestricted())}, Effects.composableLambda(-1055287377, new ScreenLambda2(ready, mainActivity2, scopeHolder, screenState, consumer, regionState), composer), composer, 56);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 1:
                                        case 2: {
                                            composer.startReplaceableGroup(206210162);
                                            ServerListState serverListState = (ServerListState) PlatformUtils.rememberLifecycleState(mainActivity2.getAccountViewModel().listState, composer).getValue();
                                            screen.getClass();
                                            boolean alternate;
                                            // alternate is true only for ordinal 2, so the same
                                            // server list renders in two variants: ordinal 1 gives
                                            // false and ordinal 2 gives true.
                                            switch (screen.ordinal()) {
                                                default:
                                                    Checks.unreachable();
                                                case 0:
                                                case 1:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                    alternate = false;
                                                    break;
                                                case 2:
                                                    alternate = true;
                                                    break;
                                            }
                                            int count = serverListState.count;
                                            int maxCount = serverListState.maxCount;
                                            String title = serverListState.title;
                                            ServerScope uiTone = serverListState.tone;
                                            SortOrder sortOrder = serverListState.order;
                                            String subtitle = serverListState.subtitle;
                                            List items = serverListState.items;
                                            List hidden = serverListState.hidden;
                                            String footer = serverListState.footer;
                                            String caption = serverListState.caption;
                                            boolean isLoading = serverListState.isLoading;
                                            boolean isRefreshing = serverListState.isRefreshing;
                                            boolean isEmpty = serverListState.isEmpty;
                                            boolean isOffline = serverListState.isOffline;
                                            SpeedExtra speedExtra = serverListState.extra;
                                            SpeedDetail speedDetail = serverListState.detail;
                                            serverListState.getClass();
                                            title.getClass();
                                            uiTone.getClass();
                                            sortOrder.getClass();
                                            items.getClass();
                                            hidden.getClass();
                                            // Copies the list state field by field with only the
                                            // alternate flag replaced. The getClass calls reject
                                            // null for the fields that must be non-null before the
                                            // copy.
                                            ServerListState serverListState2 = new ServerListState(alternate, count, maxCount, title, uiTone, sortOrder, subtitle, items, hidden, footer, caption, isLoading, isRefreshing, isEmpty, isOffline, speedExtra, speedDetail);
                                            changedInstance = composer.changed(screenState) | composer.changed(regionState) | composer.changed(consumer) | composer.changedInstance(mainActivity2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                BoundCallback boundCallback = new BoundCallback(consumer, mainActivity2, regionState, screenState, 1);
                                                composer.updateRememberedValue(boundCallback);
                                                rememberedValue = boundCallback;
                                            }
                                            MatcherUtils.render(serverListState2, (Consumer) rememberedValue, null, null, composer, 0);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 3: {
                                            composer.startReplaceableGroup(207833694);
                                            // Auto-test list. A back action exists only while the
                                            // region is restricted; otherwise onBack is null.
                                            ValueHolder3 autoTestHolder = PlatformUtils.rememberLifecycleState(((ProxyConnectionService) mainActivity2.eventViewModel.getValue()).getMirrorState(), composer);
                                            kotlin.jvm.functions.Function0 onBack;
                                            if (MainActivity.stateOf(regionState).isRestricted()) {
                                                composer.startReplaceableGroup(208018857);
                                                changedInstance = composer.changed(screenState);
                                                rememberedValue = composer.rememberedValue();
                                                if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                    rememberedValue = new RegionCallback2(screenState, 0);
                                                    composer.updateRememberedValue(rememberedValue);
                                                }
                                                onBack = (kotlin.jvm.functions.Function0) rememberedValue;
                                                composer.endGroup();
                                            } else {
                                                composer.startReplaceableGroup(208058598);
                                                composer.endGroup();
                                                onBack = null;
                                            }
                                            ProxyState autoTestListState = (ProxyState) autoTestHolder.getValue();
                                            changedInstance = composer.changed(consumer) | composer.changedInstance(mainActivity2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new ContentCallback(consumer, mainActivity2, 0);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            ComposeAppUtilsKt.autoTestScreen(autoTestListState, (kotlin.jvm.functions.Function1) rememberedValue, null, onBack, composer, 0);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 4: {
                                            composer.startReplaceableGroup(208465350);
                                            // Speed-test screen. Its handler is rebuilt when the
                                            // consumer, screen, region or activity changes,
                                            // because it closes over all four.
                                            SpeedTestUiState speedTestState = (SpeedTestUiState) PlatformUtils.rememberLifecycleState(mainActivity2.getUiViewModel().getState(), composer).getValue();
                                            changedInstance = composer.changed(consumer) | composer.changed(screenState) | composer.changed(regionState) | composer.changedInstance(mainActivity2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                BoundCallback boundCallback2 = new BoundCallback(consumer, mainActivity2, regionState, screenState, 0);
                                                composer.updateRememberedValue(boundCallback2);
                                                rememberedValue = boundCallback2;
                                            }
                                            SpeedTestScreenKt.SpeedTestScreen(speedTestState, (Consumer) rememberedValue, null, composer, 0);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 5: {
                                            composer.startReplaceableGroup(209179032);
                                            // Results screen. It uses the same back rule as the
                                            // auto-test list: a callback only while the region is
                                            // restricted.
                                            ValueHolder3 resultHolder = PlatformUtils.rememberLifecycleState(((VpnErrorViewModel) dialogHolder.getValue()).resultState, composer);
                                            Supplier onBack;
                                            if (MainActivity.stateOf(regionState).isRestricted()) {
                                                composer.startReplaceableGroup(209366985);
                                                changedInstance = composer.changed(screenState);
                                                rememberedValue = composer.rememberedValue();
                                                if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                    rememberedValue = new RegionCallback(screenState, 27);
                                                    composer.updateRememberedValue(rememberedValue);
                                                }
                                                onBack = (Supplier) rememberedValue;
                                                composer.endGroup();
                                            } else {
                                                composer.startReplaceableGroup(209406726);
                                                composer.endGroup();
                                                onBack = null;
                                            }
                                            ResultState resultState = (ResultState) resultHolder.getValue();
                                            changedInstance = composer.changed(consumer) | composer.changedInstance(mainActivity2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new ContentCallback(consumer, mainActivity2, 1);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            ResultSection.show(resultState, (Consumer) rememberedValue, null, onBack, composer, 0, 4);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 6: {
                                            composer.startReplaceableGroup(211513301);
                                            AccountUiState accountUiState4 = (AccountUiState) rememberLifecycleState2.getValue();
                                            PremiumState premiumState2 = (PremiumState) rememberLifecycleState4.getValue();
                                            // z2 requires readiness and an unrestricted region.
                                            // The settings screen's diagnostics card is keyed on the flag the
                                            // seventh version tap sets (diagnosticsEnabled), not on the session.
                                            boolean z2 = ready && !MainActivity.stateOf(regionState).isRestricted();
                                            boolean diagnosticsEnabled = MainActivity.stateOf(regionState).diagnosticsEnabled;
                                            changedInstance = composer.changed(screenState);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new StateCallback(screenState, 9);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            mainActivity2.RenderScreen(accountValueCached, accountUiState4, premiumState2, ready, z2, diagnosticsEnabled, false, (Consumer) rememberedValue, composer, 1572864);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 7: {
                                            composer.startReplaceableGroup(209853313);
                                            // Resolves FilterViewModel from the nearest store
                                            // owner through a provider built with this factory,
                                            // under the default key prefix plus the class's
                                            // qualified name, so repeated compositions get the
                                            // instance held in that store.
                                            ViewModelFactory factory = new ViewModelFactory(0, mainActivity2);
                                            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelStoreOwnerLocal.LOCAL);
                                            if (owner == null) {
                                                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                                return null;
                                            }
                                            Bundle extras = ViewModelStoreOwnerLocal.extrasOf(owner);
                                            kotlin.reflect.KClass classRef = KClasses.of(FilterViewModel.class);
                                            extras.getClass();
                                            ViewModelStore viewModelStore = owner.getViewModelStore();
                                            viewModelStore.getClass();
                                            ViewModelProvider metadataRepo = new ViewModelProvider(viewModelStore, factory);
                                            String qualifiedName = classRef.getQualifiedName();
                                            ViewModel viewModelRef;
                                            if (qualifiedName != null) {
                                                viewModelRef = metadataRepo.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), FilterViewModel.class);
                                            } else {
                                                Checks.illegalArgument("Local and anonymous classes can not be ViewModels");
                                                viewModelRef = null;
                                            }
                                            FilterViewModel filterViewModel = (FilterViewModel) viewModelRef;
                                            // The filter screen gets the real proxy handle only
                                            // when ready and unrestricted, and ProxyHandle.NONE
                                            // otherwise.
                                            ProxyHandle proxyHandle2 = ready && !MainActivity.stateOf(regionState).isRestricted() ? mainActivity2.getAppComponent().proxyHandle : ProxyHandle.NONE;
                                            changedInstance = composer.changed(screenState) | composer.changed(regionState) | composer.changedInstance(mainActivity2);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new MainFilterLambda(mainActivity2, regionState, screenState, 28);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            FilterScreen.show(filterViewModel, proxyHandle2, (Supplier) rememberedValue, composer, 0);
                                            composer.endGroup();
                                            break;
                                        }
                                        case 8: {
                                            composer.startReplaceableGroup(211881085);
                                            String string;
                                            // Maps tunnel phase ordinals 0 to 6 onto status
                                            // strings; any other ordinal throws
                                            // UnknownStateException. For example, ordinal 1 gives
                                            // the connecting text.
                                            switch (((HomeUiState) homeState.getValue()).getConnection().getPhase().ordinal()) {
                                                case 0:
                                                    string = mainActivity2.getString(R.string.automatic_home_not_connected);
                                                    break;
                                                case 1:
                                                    string = mainActivity2.getString(R.string.automatic_home_connecting);
                                                    break;
                                                case 2:
                                                    string = mainActivity2.getString(R.string.automatic_home_connected_unverified);
                                                    break;
                                                case 3:
                                                    string = mainActivity2.getString(R.string.automatic_home_protected);
                                                    break;
                                                case 4:
                                                    string = mainActivity2.getString(R.string.automatic_home_restoring);
                                                    break;
                                                case 5:
                                                    string = mainActivity2.getString(R.string.automatic_home_stopping);
                                                    break;
                                                case 6:
                                                    string = mainActivity2.getString(R.string.automatic_home_failed);
                                                    break;
                                                default:
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                            string.getClass();
                                            Server selected = ((HomeUiState) homeState.getValue()).getServer();
                                            String str11 = selected != null ? selected.getName() : null;
                                            // A missing detail label falls back to the
                                            // automatic-best string.
                                            if (str11 == null) {
                                                str11 = mainActivity2.getString(R.string.automatic_home_best);
                                                str11.getClass();
                                            }
                                            // Both lines are formatted resources with the phase
                                            // text and the label as arguments. The screen also
                                            // gets a screenState consumer and an action bound to
                                            // the activity and screen.
                                            String string2 = mainActivity2.getString(R.string.diagnostics_connection_state, string);
                                            string2.getClass();
                                            String string3 = mainActivity2.getString(R.string.diagnostics_selection_state, str11);
                                            string3.getClass();
                                            Application application3 = mainActivity2.getApplication();
                                            application3.getClass();
                                            MyWayApplication myWayApplication = (MyWayApplication) application3;
                                            composer.startReplaceableGroup(213323142);
                                            composer.endGroup();
                                            changedInstance = composer.changed(screenState);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new StateCallback(screenState, 10);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            Consumer consumer2 = (Consumer) rememberedValue;
                                            changedInstance = composer.changedInstance(mainActivity2) | composer.changed(screenState);
                                            rememberedValue = composer.rememberedValue();
                                            if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                                rememberedValue = new RunnableCallback(3, mainActivity2, screenState);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            ReceiverRegistrar.show(string2, string3, consumer2, (Supplier) rememberedValue, null, composer, 0);
                                            composer.endGroup();
                                            break;
                                        }
                                        // An ordinal outside 0 to 8 closes its empty group, then
                                        // throws UnknownStateException.
                                        default:
                                            composer.startReplaceableGroup(-686119358);
                                            composer.endGroup();
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    // The two extra-value branches use distinct group keys. When a
                                    // value exists, two coroutines keyed on it start, and a new
                                    // value restarts both.
                                    if (extraValue == null) {
                                        composer.startReplaceableGroup(213622850);
                                        composer.endGroup();
                                    } else {
                                        composer.startReplaceableGroup(213622851);
                                        changedInstance = composer.changedInstance(mainActivity2) | composer.changed(extraValue);
                                        rememberedValue = composer.rememberedValue();
                                        if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                            rememberedValue = new ScreenLambda(mainActivity2, extraValue, null, 18);
                                            composer.updateRememberedValue(rememberedValue);
                                        }
                                        Effects.launchedEffect((SuspendFunction2) rememberedValue, composer, extraValue);
                                        changedInstance = composer.changed(extraValue) | composer.changedInstance(mainActivity2);
                                        rememberedValue = composer.rememberedValue();
                                        if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                                            rememberedValue = new ServerConnectionLoop(extraValue, mainActivity2, null, 0);
                                            composer.updateRememberedValue(rememberedValue);
                                        }
                                        Effects.launchedEffect((kotlin.jvm.functions.Function2) rememberedValue, composer, extraValue);
                                        composer.endGroup();
                                    }
                                    // Closes the layout node opened before the content switch.
                                    // Every non-throwing path through the switch reaches this
                                    // call.
                                    composer.endNode();
                                }
                            } else {
                                // Notice screen branch: the controller is shown with a callback
                                // built on screenState, which is rebuilt when that state object
                                // changes.
                                composer.startReplaceableGroup(-580973169);
                                changed = composer.changed(screenState);
                                rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                                    rememberedValue = new RegionCallback(screenState, 28);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                NoticeScreen.show(bootstrapController, (Supplier) rememberedValue, composer, 0);
                                composer.endReplaceableGroup(false);
                            }
                        }
                    }
                } else {
                    // A skipped composition leaves the slots of this body untouched, and the body
                    // still returns Unit.
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
