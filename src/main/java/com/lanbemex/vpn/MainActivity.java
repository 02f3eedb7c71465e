/*
 * Hosts the app's Compose screen and connects it to app-wide services held by the application
 * object, such as the tunnel controller, the action presenter and the activity probe. onCreate and
 * onNewIntent pull a verification token out of the launching link into authTokenState, and
 * onCreate also sets up screenshot protection, edge-to-edge system bars and the Compose host.
 * Lifecycle callbacks cancel or restart the login view model's refresh job and re-check, under the
 * probe's lock, whether this activity is the current usable one, driving the presenter from that
 * result. requestVpnConsent runs the system VPN permission flow through the tunnel controller's
 * consent gate, while RenderScreen and the static handlers route account and tunnel events from
 * the UI to view models and the controller.
 */
package com.lanbemex.vpn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.Job;

import unnamed.SwitchSupplier;
import unnamed.ConfirmAccountDeletion;
import unnamed.AccountEventAction;
import unnamed.AccountUiState;
import unnamed.AccountSettingsKt;
import unnamed.AccountValueCached;
import unnamed.AccountViewModel;
import unnamed.ActionPresenter;
import unnamed.ActivityCoroutine;
import unnamed.ActivityEventHandler;
import unnamed.ActivityProbe;
import unnamed.AppContainer;
import unnamed.AuthEvent;
import unnamed.AvailabilityChange;
import unnamed.BarStyle;
import unnamed.BarStyleDetector;
import unnamed.BaseActivity;
import unnamed.BillingClientImpl;
import unnamed.BillingPurchaseManager;
import unnamed.ComposableLambdaImpl;
import unnamed.ConsentLauncher;
import unnamed.CallableRef;
import unnamed.CollectionFirst;
import unnamed.StateFactory;
import unnamed.Composer;
import unnamed.ConnectConsentRequest;
import unnamed.ConnectionManager;
import unnamed.ConnectionNoticeLoop;
import unnamed.ConsentGate;
import unnamed.ConsentRequest;
import unnamed.Consumer;
import unnamed.ContentDefaults;
import unnamed.CoroutineLambda;
import unnamed.CoroutineLauncher;
import unnamed.DeferredAction;
import unnamed.DispatchFunction2;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EmptyMarker;
import unnamed.BackLambda;
import unnamed.ErrorCode;
import unnamed.FunctionDispatcher;
import unnamed.HomeRefreshTask;
import unnamed.LoginViewModel;
import unnamed.KClasses;
import unnamed.jd;
import unnamed.LazyHolder;
import unnamed.MainActivityAction;
import unnamed.MainActivityProviders;
import unnamed.MainContent;
import unnamed.MetadataReader;
import unnamed.MutableState;
import unnamed.MutableValue;
import unnamed.NoticeTunnelEvent;
import unnamed.Objects2;
import unnamed.PendingConsent;
import unnamed.PremiumState;
import unnamed.PresentationPhase;
import unnamed.PresentationState;
import unnamed.ProxyConnectionService;
import unnamed.ProxyTestEvent;
import unnamed.ReceiverDispatch;
import unnamed.RegionFilter;
import unnamed.RegionSnapshot;
import unnamed.RegionState;
import unnamed.RejectedListenerAdapter;
import unnamed.RenderScreenRestarter;
import unnamed.RestartScope;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScreenProtection;
import unnamed.ResumeSession;
import unnamed.SignOut;
import unnamed.SignInWithGoogle;
import unnamed.StopTest;
import unnamed.SpeedTestViewModel;
import unnamed.StartQueryMethod;
import unnamed.StringChecks;
import unnamed.Supplier;
import unnamed.SuspendLambdaDispatcher;
import unnamed.SystemBarMarkerView;
import unnamed.SystemBarUpdater;
import unnamed.HomeAction;
import unnamed.SyncIntents;
import unnamed.ViewModelOwnerProviders;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;
import unnamed.VpnErrorViewModel;
import unnamed.SplashViewModel;

public final class MainActivity extends BaseActivity {
    public static final int NONE = 0;

    public final ViewModelLazy accountViewModel;
    public final ViewModelLazy uiViewModel;
    public final ViewModelLazy homeViewModel;
    public final LazyHolder deferredState;
    public final ViewModelLazy eventViewModel;
    public final ViewModelLazy vpnViewModel;
    public final ViewModelLazy dialogViewModel;
    public final ResultLauncher vpnConsentLauncher;
    public final ResultLauncher notificationPermissionLauncher;
    /**
     * Lazily built BillingPurchaseManager; onDestroy checks isInitialized, so closing it never
     * forces its creation.
     */
    public final LazyHolder restoreViewModel;
    /**
     * Compose state holding the verification token from the latest launching or new intent, or
     * null when the link carries none.
     */
    public final MutableValue authTokenState;
    public boolean started;

    /**
     * The lazy holders only record how to build their model; the factories are told apart by the
     * index passed to MainActivityProviders and ViewModelOwnerProviders, and nothing is built
     * until a getter or getValue first touches a holder.
     */
    public MainActivity() {
        super();
        MainActivityProviders homeFactory = new MainActivityProviders(this, 0);
        // Field names and held types differ: homeViewModel holds a LoginViewModel, uiViewModel a
        // SpeedTestViewModel, eventViewModel a ProxyConnectionService and vpnViewModel a
        // SplashViewModel.
        this.homeViewModel = new ViewModelLazy(KClasses.of(LoginViewModel.class), new ViewModelOwnerProviders(this, 6), homeFactory, new ViewModelOwnerProviders(this, 7));
        this.authTokenState = StateFactory.mutableStateOf(null);
        this.deferredState = new LazyHolder(new MainActivityProviders(this, 1));
        this.restoreViewModel = new LazyHolder(new MainActivityProviders(this, 2));
        MainActivityProviders accountFactory = new MainActivityProviders(this, 3);
        this.accountViewModel = new ViewModelLazy(KClasses.of(AccountViewModel.class), new ViewModelOwnerProviders(this, 8), accountFactory, new ViewModelOwnerProviders(this, 9));
        MainActivityProviders proxyFactory = new MainActivityProviders(this, 4);
        this.eventViewModel = new ViewModelLazy(KClasses.of(ProxyConnectionService.class), new ViewModelOwnerProviders(this, 10), proxyFactory, new ViewModelOwnerProviders(this, 11));
        MainActivityProviders speedTestFactory = new MainActivityProviders(this, 5);
        this.uiViewModel = new ViewModelLazy(KClasses.of(SpeedTestViewModel.class), new ViewModelOwnerProviders(this, 0), speedTestFactory, new ViewModelOwnerProviders(this, 1));
        MainActivityProviders vpnErrorFactory = new MainActivityProviders(this, 6);
        this.dialogViewModel = new ViewModelLazy(KClasses.of(VpnErrorViewModel.class), new ViewModelOwnerProviders(this, 2), vpnErrorFactory, new ViewModelOwnerProviders(this, 3));
        MainActivityProviders vpnPermissionFactory = new MainActivityProviders(this, 7);
        this.vpnViewModel = new ViewModelLazy(KClasses.of(SplashViewModel.class), new ViewModelOwnerProviders(this, 4), vpnPermissionFactory, new ViewModelOwnerProviders(this, 5));
        // Both result launchers are registered during construction, because AndroidX requires
        // registerForActivityResult to run before the activity reaches STARTED and throws if it is
        // called later.
        this.vpnConsentLauncher = registerForActivityResult(new ResultContract(2), new RejectedListenerAdapter(19, this));
        this.notificationPermissionLauncher = registerForActivityResult(new ResultContract(1), new FunctionDispatcher(14));
    }

    public final LoginViewModel getHomeViewModel() {
        return (LoginViewModel) this.homeViewModel.getValue();
    }

    /** The other version's login controller (ReceiverDispatch kind 6, which this version never builds): none here. */
    public final jd j() {
        return null;
    }

    public final AppContainer getAppComponent() {
        Application appComponent = getApplication();
        // The getClass() call acts as a null check that fails with a NullPointerException before
        // the cast, and the cast requires the application to be MyWayApplication.
        appComponent.getClass();
        return ((MyWayApplication) appComponent).getContainer();
    }

    public final AccountViewModel getAccountViewModel() {
        return (AccountViewModel) this.accountViewModel.getValue();
    }

    public final SpeedTestViewModel getUiViewModel() {
        return (SpeedTestViewModel) this.uiViewModel.getValue();
    }

    public final ConnectionManager getTunnelController() {
        Application tunnelController = getApplication();
        tunnelController.getClass();
        return ((MyWayApplication) tunnelController).getNetwork();
    }

    /**
     * Handles the verdict from updateVpnAvailability: the constant with ordinal 0 resumes a held
     * presenter action, ordinal 1 presents the presenter's state, and any other value is ignored.
     * Both branches work while holding the presenter's lock, so they cannot interleave with other
     * presenter updates that take that lock.
     */
    public final void onVpnAvailabilityChanged(AvailabilityChange change) {
        int ordinal = change.ordinal();
        if (ordinal == 0) {
            ActionPresenter resumable = getAppComponent().actionPresenter();
            resumable.getClass();
            synchronized (resumable.lock) {
                // A resume happens only when the presenter is armed and has an action waiting;
                // otherwise this case does nothing.
                if (resumable.armed && resumable.pendingAction != null) {
                    resumable.resume(true);
                }
            }
            return;
        }
        if (ordinal != 1) {
            return;
        }
        ActionPresenter presenter = getAppComponent().actionPresenter();
        synchronized (presenter.lock) {
            presenter.refresh();
            PresentationState current = presenter.current;
            // Presenting is skipped when the refreshed state is already in the Presenting phase,
            // so repeated availability signals do not present twice; a null current state counts
            // as not presenting.
            if ((current != null ? current.phase : null) != PresentationPhase.Presenting) {
                presenter.present();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // The token comes from the launch intent's data URI; with no intent or no data,
        // extractVerifyToken gets null and the state is set to null.
        String verifyToken = extractVerifyToken(intent != null ? intent.getData() : null);
        this.authTokenState.setValue(verifyToken);
        // API 33 and later use the ScreenProtection helper; older releases fall back to setting
        // the window flag directly through setFlags.
        if (Build.VERSION.SDK_INT >= 33) {
            ScreenProtection.disableRecentsScreenshot(this);
        } else {
            getWindow().setFlags(8192, 8192);
        }
        // The status bar style passes zero for both of its colours, while the navigation bar uses
        // the light and dark scrims from EdgeToEdgeDefaults; both share the same kind of style
        // detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, new BarStyleDetector(24));
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, new BarStyleDetector(24));
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The API-specific edge-to-edge implementation is picked once and cached in the static
        // EdgeToEdgeDefaults.impl, so later activities in the same process reuse it; for example,
        // a device on API 31 fails the 35 check, passes the 30 check and gets EdgeToEdgeApi30.
        EdgeToEdgeBase edgeToEdge = EdgeToEdgeDefaults.impl;
        if (edgeToEdge == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else {
                edgeToEdge = Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
            }
            EdgeToEdgeDefaults.impl = edgeToEdge;
        }
        SystemBarUpdater barUpdater = new SystemBarUpdater(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 0);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Adds the marker view only once per decor view.
        int index = 0;
        // Scans the decor view's children for one whose tag is an EdgeToEdgeBase. Finding one ends
        // the loop without adding anything, and reaching the end adds the hidden, non-drawing
        // marker tagged with the chosen implementation.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View marker = new SystemBarMarkerView(barUpdater, context);
                marker.setTag(edgeToEdge);
                marker.setVisibility(8);
                marker.setWillNotDraw(true);
                decorGroup.addView(marker);
                break;
            }
            int next = index + 1;
            View childAt = decorGroup.getChildAt(index);
            // getChildAt yields null only for an out-of-range index, which the loop condition
            // above already excludes.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                break;
            } else {
                index = next;
            }
        }
        // Applies the bar styles right away; the same updater is also handed to the marker view.
        barUpdater.run();
        Window window = getWindow();
        window.getClass();
        // adjustWindow lets the chosen implementation make its own per-API window changes after
        // the bar styles are set.
        edgeToEdge.adjustWindow(window);
        MainContent mainContent = new MainContent(this, 0);
        // MainContent with index 0 supplies the screen's composable body, and the numeric key
        // identifies this lambda group to the composer.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1882372034, true, mainContent);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost = null;
        if (existingChild instanceof ComposeView) {
            existingHost = (ComposeView) existingChild;
        }
        // Content that is already a ComposeView is reused and only its composition is
        // replaced, avoiding a second host view.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        ComposeView host = new ComposeView(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View rootView = getWindow().getDecorView();
        // A freshly created ComposeView finds its lifecycle, view-model store and saved-state
        // registry through tags on the decor view, so the activity registers itself for each one
        // not already set before setContentView attaches the host.
        if (ViewTreeLifecycle.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStore.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(host, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onDestroy() {
        LazyHolder restoreViewModel = this.restoreViewModel;
        // Checking isInitialized avoids building the billing manager only to close it; when it
        // exists, its client connection is ended and its connectionRequested flag reset.
        if (restoreViewModel.isInitialized()) {
            BillingPurchaseManager billingManager = (BillingPurchaseManager) restoreViewModel.getValue();
            ((BillingClientImpl) billingManager.billingClient.client).endConnection();
            billingManager.connectionRequested = false;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity. The token state is overwritten, so a link without a token clears
        // the previous one.
        setIntent(intent);
        String verifyToken = extractVerifyToken(intent.getData());
        this.authTokenState.setValue(verifyToken);
    }

    @Override
    public final void onPause() {
        // Cancels the login view model's refresh job and clears the reference, which lets onResume
        // see null and start a fresh job.
        LoginViewModel homeViewModel = getHomeViewModel();
        Job cancelableJob = homeViewModel.refreshJob;
        if (cancelableJob != null) {
            cancelableJob.cancel(null);
        }
        homeViewModel.refreshJob = null;
        super.onPause();
        updateVpnAvailability();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The session resume event is sent first. A refresh job is launched only when the field is
        // null, so repeated resumes without a pause do not stack jobs.
        getHomeViewModel().onEvent(ResumeSession.INSTANCE);
        LoginViewModel homeViewModel = getHomeViewModel();
        if (homeViewModel.refreshJob == null) {
            homeViewModel.refreshJob = CoroutineLauncher.launch(ViewModelScopes.of(homeViewModel), null, null, new HomeRefreshTask(homeViewModel, null, 18), 3);
        }
        updateVpnAvailability();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateVpnAvailability();
    }

    /**
     * Compares the probe's readiness verdict with its remembered attached flag. Ready and
     * previously detached gives BecameAvailable, not ready and previously attached gives
     * BecameUnavailable, and matching values give Unchanged. If the probe's activity reference is
     * not this activity, the result is NotCurrent and attached is left as it was. The flag is
     * updated inside the locked block, and the verdict is handled only after the lock is released.
     */
    public final void updateVpnAvailability() {
        ActivityProbe activityProbe = getAppComponent().activityProbe();
        activityProbe.getClass();
        AvailabilityChange change;
        synchronized (activityProbe.lock) {
            if (activityProbe.activityRef.get() != this) {
                change = AvailabilityChange.NotCurrent;
            } else {
                boolean ready = activityProbe.isActivityReady(this);
                change = ready && !activityProbe.attached ? AvailabilityChange.BecameAvailable : (ready || !activityProbe.attached) ? AvailabilityChange.Unchanged : AvailabilityChange.BecameUnavailable;
                activityProbe.attached = ready;
            }
        }
        onVpnAvailabilityChanged(change);
    }

    /**
     * Resets what the screen is doing: it stops the proxy test and the speed test, replaces the
     * region filter, drops the tunnel and restarts the tunnel service.
     */
    public final void initializeScreen() {
        ((ProxyConnectionService) this.eventViewModel.getValue()).onEvent(ProxyTestEvent.Stop.INSTANCE);
        getUiViewModel().onAction(StopTest.INSTANCE);
        MutableState regionState = getAppComponent().regions.state;
        // Retries compareAndSet with a fresh copy carrying a new RegionFilter until no other
        // writer changed the snapshot in between, so this reset cannot overwrite a concurrent
        // update.
        while (true) {
            Object value = regionState.getValue();
            if (regionState.compareAndSet(value, RegionSnapshot.copy((RegionSnapshot) value, 0, false, false, new RegionFilter(), 3))) {
                break;
            }
        }
        getTunnelController().disconnectNow();
        startTunnelService();
    }

    /**
     * Drops any current connection first, then starts the service with the intent SyncIntents
     * builds from the app's service config.
     */
    public final void startTunnelService() {
        getTunnelController().disconnectNow();
        startService(SyncIntents.create(this, getAppComponent().serviceConfig, true));
    }

    public final void requestVpnConsent(ConsentRequest request) {
        ErrorCode permissionDenied = ErrorCode.VPN_PERMISSION_DENIED;
        ErrorCode tunnelCrashed = ErrorCode.TUNNEL_CRASHED;
        // Skips the whole flow for a ConnectConsentRequest the tunnel controller reports as
        // already prepared. The method references wrap the controller's isCurrentConnectionCommand
        // and failVpnConsent and this activity's completeVpnConsent, so results are reported back
        // to the controller.
        if (!(request instanceof ConnectConsentRequest) || !getTunnelController().isAlreadyPrepared((ConnectConsentRequest) request)) {
            ConsentGate consentGate = getTunnelController().consentGate;
            DispatchFunction2 isCurrentCommand = new DispatchFunction2(1, getTunnelController(), ConnectionManager.class, "isCurrentConnectionCommand", "isCurrentConnectionCommand(Lcom/lanbemex/vpn/ui/home/TunnelCommand$ConsentRequest;)Z", 0, 6);
            ConsentLauncher launchConsent = new ConsentLauncher(this, request);
            StartQueryMethod completeConsent = new StartQueryMethod(2, this, MainActivity.class, "completeVpnConsent", "completeVpnConsent(Lunnamed/ConsentRequest;Z)Z", 0, 18);
            StartQueryMethod failConsent = new StartQueryMethod(2, getTunnelController(), ConnectionManager.class, "failVpnConsent", "failVpnConsent(Lunnamed/ConsentRequest;Lunnamed/ErrorCode;)V", 0, 19);
            consentGate.getClass();
            // Only one consent flow may be pending at a time; it is cleared again unless the system dialog was launched.
            if ((PendingConsent) consentGate.pending == null && (Boolean) isCurrentCommand.invoke(request)) {
                PendingConsent pending = new PendingConsent();
                pending.request = request;
                pending.launched = false;
                Object prepared = (ConsentRequest) pending.request;
                consentGate.pending = pending;
                try {
                    // VpnService.prepare returns null when this app already holds VPN permission
                    // and otherwise returns an intent for the system consent dialog. If it throws,
                    // prepared still holds the request, and that request is what failConsent
                    // receives.
                    prepared = VpnService.prepare(this);
                } catch (SecurityException e) {
                    if ((PendingConsent) consentGate.pending == pending) {
                        consentGate.pending = null;
                    }
                    failConsent.invoke(prepared, permissionDenied);
                    return;
                } catch (IllegalStateException e) {
                    if ((PendingConsent) consentGate.pending == pending) {
                        consentGate.pending = null;
                    }
                    failConsent.invoke(prepared, tunnelCrashed);
                    return;
                }
                // The gate and the command are checked again after prepare, so a request that was
                // replaced or cleared in the meantime does not go on; a stale request only clears
                // its own entry.
                if ((PendingConsent) consentGate.pending == pending && (Boolean) isCurrentCommand.invoke(request)) {
                    if (prepared != null) {
                        // Marked as launched before the dialog opens. After a successful launch
                        // the pending entry stays in the gate, so later requests are refused until
                        // it is cleared.
                        pending.launched = true;
                        try {
                            launchConsent.invoke(prepared);
                            return;
                        } catch (SecurityException e) {
                            if ((PendingConsent) consentGate.pending == pending) {
                                consentGate.pending = null;
                            }
                            failConsent.invoke(request, permissionDenied);
                            return;
                        } catch (IllegalStateException e) {
                            if ((PendingConsent) consentGate.pending == pending) {
                                consentGate.pending = null;
                            }
                            failConsent.invoke(request, tunnelCrashed);
                            return;
                        }
                    }
                    try {
                        // Since prepare returned null, permission already exists, so consent
                        // completes at once as granted. The pending entry is removed afterwards,
                        // or removed on any exception before that exception is rethrown.
                        completeConsent.invoke(request, Boolean.TRUE);
                    } catch (Throwable e) {
                        if ((PendingConsent) consentGate.pending == pending) {
                            consentGate.pending = null;
                        }
                        throw e;
                    }
                    if ((PendingConsent) consentGate.pending == pending) {
                        consentGate.pending = null;
                        return;
                    }
                } else if ((PendingConsent) consentGate.pending == pending) {
                    consentGate.pending = null;
                    return;
                }
            }
        }
    }

    // The sign-in screen's Google button: the home view model signs in with Google (AccountStore.signInWithGoogle).
    public final void startGoogleSignIn() {
        getHomeViewModel().onEvent(SignInWithGoogle.INSTANCE);
    }

    // The answer to the VPN consent asked for request; the tunnel controller starts or fails its connect.
    public final boolean completeVpnConsent(ConsentRequest request, boolean granted) {
        return getTunnelController().completeVpnConsent(request, granted);
    }

    // Takes the token from the "token" query parameter or from the path segment after the last "verify".
    public static String extractVerifyToken(Uri uri) {
        // A missing URI yields null, as does a link with scheme myway and host auth-return.
        if (uri == null || Objects2.areEqual(uri.getScheme(), "myway") && Objects2.areEqual(uri.getHost(), "auth-return")) {
            return null;
        }
        // A non-blank token query parameter takes priority over the path; a blank one is treated
        // as absent and the path is searched instead.
        String queryParameter = uri.getQueryParameter("token");
        boolean blank = false;
        if (queryParameter != null) {
            if (StringChecks.isBlank(queryParameter)) {
                queryParameter = null;
            }
            if (queryParameter != null) {
                // Tokens are limited with StringChecks.take(512, …) before being returned.
                return StringChecks.take(512, queryParameter);
            }
        }
        List<String> pathSegments = uri.getPathSegments();
        pathSegments.getClass();
        int verifyIndex = -1;
        // Walks the segments backwards so the last "verify" is found; after previous() matches,
        // nextIndex() is that segment's index. For /a/verify/abc the segments are a, verify, abc,
        // verifyIndex becomes 1 and the token is abc. With no "verify", verifyIndex stays -1, so
        // segment 0 may be found but is discarded by the check below, and a trailing "verify" with
        // nothing after it gives null.
        ListIterator<String> listIterator = pathSegments.listIterator(pathSegments.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            if (Objects2.areEqual(listIterator.previous(), "verify")) {
                verifyIndex = listIterator.nextIndex();
                break;
            }
        }
        String segment = (String) CollectionFirst.getOrNull(verifyIndex + 1, pathSegments);
        if (segment == null) {
            return null;
        }
        if (verifyIndex < 0 || StringChecks.isBlank(segment)) {
            blank = true;
        }
        if (blank) {
            segment = null;
        }
        if (segment != null) {
            return StringChecks.take(512, segment);
        }
        return null;
    }

    /**
     * Composable wrapper around AccountSettingsScreen. It records which arguments changed since
     * the last composition and, if its body runs, hands the screen remembered callbacks that route
     * account actions back to this activity, the billing manager and the consumer.
     */
    public final void RenderScreen(AccountValueCached accountValueCached, AccountUiState screenState, PremiumState premiumState, boolean restoreInProgress, boolean subscriptionActive, boolean deletionInProgress, boolean googleAccount, Consumer consumer, Composer composer, int changed) {
        composer.startRestartGroup(1168075813);
        // Each argument gets its own bit group in dirty, set to the changed value (4, 32 or 256
        // for the first three) or the same value (2, 16 or 128). The later arguments are asked
        // only when the caller's changed bits leave their group empty.
        int dirty = (composer.changed(accountValueCached) ? 4 : 2) | changed | (composer.changed(screenState) ? 32 : 16) | (composer.changed(premiumState) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(restoreInProgress) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(subscriptionActive) ? 16384 : 8192;
        }
        int flags = ((196608 & changed) == 0 ? dirty | (composer.changed(deletionInProgress) ? 131072 : 65536) : dirty) | (composer.changed(consumer) ? 8388608 : 4194304) | (composer.changed(this) ? 67108864 : 33554432);
        int unchangedFlag = 0;
        // When the masked bits match the all-unchanged pattern, the composer may skip the body and
        // keep the previous output through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            // Each callback is remembered and only recreated when its inputs change.
            boolean thisChanged = composer.changed(this);
            Object accountEventRef = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // rememberedValue hands out slots in call order, so the sequence of remembered
            // callbacks below must stay the same on every composition; an EmptyMarker means
            // nothing was stored in that slot yet.
            if (thisChanged || accountEventRef == empty) {
                SuspendLambdaDispatcher onAccountEvent = new SuspendLambdaDispatcher(1, this, MainActivity.class, "onAccountEvent", "onAccountEvent(Lcom/lanbemex/vpn/ui/account/AccountEvent;)V", 0, 28);
                composer.updateRememberedValue(onAccountEvent);
                accountEventRef = onAccountEvent;
            }
            CallableRef accountEventFunction = (CallableRef) accountEventRef;
            boolean linked = !StringChecks.isBlank("") && screenState.status.linked;
            boolean verified = screenState.status.verified;
            boolean deletionChanged = composer.changed(this);
            Object deletionRef = composer.rememberedValue();
            if (deletionChanged || deletionRef == empty) {
                ReceiverDispatch startDeletion = new ReceiverDispatch(0, this, MainActivity.class, "startGoogleAccountDeletion", "startGoogleAccountDeletion()V", 0, 1);
                composer.updateRememberedValue(startDeletion);
                deletionRef = startDeletion;
            }
            CallableRef deletionFunction = (CallableRef) deletionRef;
            // getValue here creates the billing manager on first composition if it does not exist
            // yet, which is what lets onDestroy later find it initialized.
            BillingPurchaseManager billingManager = (BillingPurchaseManager) this.restoreViewModel.getValue();
            boolean managerChanged = composer.changed(billingManager);
            Object restoreRef = composer.rememberedValue();
            if (managerChanged || restoreRef == empty) {
                restoreRef = new ReceiverDispatch(0, billingManager, BillingPurchaseManager.class, "restore", "restore()V", 0, 2);
                composer.updateRememberedValue(restoreRef);
            }
            CallableRef restoreFunction = (CallableRef) restoreRef;
            boolean subscriptionsChanged = composer.changed(this);
            Object subscriptionsRef = composer.rememberedValue();
            if (subscriptionsChanged || subscriptionsRef == empty) {
                subscriptionsRef = new ReceiverDispatch(0, this, MainActivity.class, "openGooglePlaySubscriptions", "openGooglePlaySubscriptions()V", 0, 3);
                composer.updateRememberedValue(subscriptionsRef);
            }
            CallableRef subscriptionsFunction = (CallableRef) subscriptionsRef;
            Consumer accountEventHandler = (Consumer) accountEventFunction;
            // Isolates the consumer's change bits, which equal 8388608 only when
            // composer.changed(consumer) returned true above. Callbacks that capture consumer are
            // therefore rebuilt exactly when it changes.
            int consumerBits = flags & 29360128;
            boolean consumerChanged = consumerBits == 8388608;
            boolean eventActionChanged = composer.changed(this) | consumerChanged;
            Object eventActionRef = composer.rememberedValue();
            if (eventActionChanged || eventActionRef == empty) {
                eventActionRef = new AccountEventAction(consumer, this, googleAccount);
                composer.updateRememberedValue(eventActionRef);
            }
            Consumer eventAction = (Consumer) eventActionRef;
            Supplier deletionAction = (Supplier) deletionFunction;
            boolean handlerChanged = composer.changed(this);
            Object handlerRef = composer.rememberedValue();
            if (handlerChanged || handlerRef == empty) {
                handlerRef = new ActivityEventHandler(this, 1);
                composer.updateRememberedValue(handlerRef);
            }
            Consumer activityHandler = (Consumer) handlerRef;
            Supplier restoreAction = (Supplier) restoreFunction;
            Supplier subscriptionsAction = (Supplier) subscriptionsFunction;
            int forwarderChanged = consumerBits == 8388608 ? 1 : 0;
            Object forwarderRef = composer.rememberedValue();
            if (forwarderChanged != 0 || forwarderRef == empty) {
                forwarderRef = new BackLambda(12, consumer);
                composer.updateRememberedValue(forwarderRef);
            }
            Supplier forwardAction = (Supplier) forwarderRef;
            boolean deferredChanged = composer.changed(this);
            Object deferredRef = composer.rememberedValue();
            if (deferredChanged || deferredRef == empty) {
                deferredRef = new DeferredAction(googleAccount, this, 3);
                composer.updateRememberedValue(deferredRef);
            }
            Supplier deferredAction = (Supplier) deferredRef;
            boolean relayChanged = consumerBits == 8388608 | composer.changed(this);
            Object relayRef = composer.rememberedValue();
            if (relayChanged || relayRef == empty) {
                relayRef = new SwitchSupplier(consumer, this, googleAccount);
                composer.updateRememberedValue(relayRef);
            }
            Supplier relayAction = (Supplier) relayRef;
            int mainActionChanged = consumerBits == 8388608 ? 1 : unchangedFlag;
            Object mainActionRef = composer.rememberedValue();
            if (mainActionChanged != 0 || mainActionRef == empty) {
                mainActionRef = new MainActivityAction(consumer, 2, googleAccount);
                composer.updateRememberedValue(mainActionRef);
            }
            // The two trailing ints repack bits of flags into the positions AccountSettingsScreen
            // expects for its own parameters.
            AccountSettingsKt.AccountSettingsScreen(accountValueCached, screenState, accountEventHandler, eventAction, linked, verified, deletionAction, premiumState, activityHandler, restoreAction, subscriptionsAction, restoreInProgress, subscriptionActive, forwardAction, deletionInProgress, deferredAction, relayAction, (Supplier) mainActionRef, composer, flags & 126 | flags << 15 & 29360128, flags >> 6 & 1008 | 57344 & flags >> 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes RenderScreen with the same arguments when only this
            // group needs recomposing.
            restartScope.updateBlock = new RenderScreenRestarter(this, accountValueCached, screenState, premiumState, restoreInProgress, subscriptionActive, deletionInProgress, googleAccount, consumer, changed);
        }
    }

    /**
     * Every tunnel action is forwarded to the controller; a NoticeTunnelEvent also first starts a
     * notice loop coroutine in the activity's scope.
     */
    public static final void handleTunnelCommand(MainActivity mainActivity, HomeAction tunnelEvent) {
        mainActivity.getClass();
        if (Objects2.areEqual(tunnelEvent, NoticeTunnelEvent.INSTANCE)) {
            CoroutineLambda noticeTask = new CoroutineLambda(mainActivity, null, 6);
            CoroutineLauncher.launch(MetadataReader.scopeOf(mainActivity), null, null, new ConnectionNoticeLoop(noticeTask, null, 23), 3);
        }
        mainActivity.getTunnelController().onAction(tunnelEvent);
    }

    public static final RegionSnapshot stateOf(RegionState regionState) {
        return (RegionSnapshot) regionState.getValue();
    }

    /**
     * Signing out or confirming account deletion drops the tunnel at once and starts an activity
     * coroutine. In every case the event then still reaches the login view model.
     */
    public static final void handleAccountEvent(MainActivity mainActivity, AuthEvent event) {
        mainActivity.getClass();
        if (Objects2.areEqual(event, SignOut.INSTANCE) || Objects2.areEqual(event, ConfirmAccountDeletion.INSTANCE)) {
            mainActivity.getTunnelController().disconnectNow();
            CoroutineLauncher.launch(MetadataReader.scopeOf(mainActivity), null, null, new ActivityCoroutine(mainActivity, null, 0), 3);
        }
        mainActivity.getHomeViewModel().onEvent(event);
    }
}
