/*
 * A bound method reference that runs one of many actions, chosen by an integer kind fixed at
 * construction. The three fixed constructors pass FunctionReferenceBase a receiver, its class and
 * a method name and signature, and store the kind. invoke() switches on the kind and casts the
 * stored receiver to the type that branch expects. Branches cover activity actions, billing
 * restore, listing non-VPN network addresses, VPN session and status control, and state-flow
 * updates done by compare-and-set loops. Any throwable from a branch is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchingReference
extends FunctionReferenceBase
implements Supplier2 {
    /**
     * Selects the branch in invoke(). The receiver must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;

    // Kind 2 opens the subscriptions page, any other kind starts the account deletion.
    public DispatchingReference(int n, Object object) {
        super(0, 0, MainActivity.class, object, n == 2 ? "openGooglePlaySubscriptions" : "startGoogleAccountDeletion", n == 2 ? "openGooglePlaySubscriptions()V" : "startGoogleAccountDeletion()V");
        this.kind = n;
    }

    public DispatchingReference(PremiumBillingManager googlePlayBillingState_Owner) {
        super(0, 0, PremiumBillingManager.class, googlePlayBillingState_Owner, "restore", "restore()V");
        // Kind 1 selects the restore branch, which expects this PremiumBillingManager as receiver.
        this.kind = 1;
    }

    public DispatchingReference(int n, Object object, Class clazz, String string, String string2, int n2, int n3) {
        super(n, n2, clazz, object, string, string2);
        // Only n3 becomes the kind; n and n2 are passed to the base class alone.
        this.kind = n3;
    }

    public DispatchingReference(VersionTapTarget versionTapTarget) {
        super(0, 0, VersionTapTarget.class, versionTapTarget, "registerVersionTap", "registerVersionTap()V");
        // Kind 3 selects the tap-counting branch, which expects a VersionTapTarget receiver.
        this.kind = 3;
    }

    @Override
    public final Object invoke() {
        // The try wraps every branch, so checked exceptions, such as the IOException that close()
        // may throw in kind 10, still escape through sneakyThrow.
        try {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity)this.receiver;
                int n = MainActivity.$stable;
                mainActivity.getClass();
                // Starts a collector coroutine in the activity's lifecycle scope and returns at
                // once, without waiting for it.
                CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(mainActivity), null, null, new MainActivityStateCollector(mainActivity, null, 2), 3);
                return UnitValue.INSTANCE;
            }
            case 3: {
                MutableStateFlow stateCell = ((VersionTapTarget)this.receiver).state;
                Object expected;
                RetryState retryState;
                // Compare-and-set loop: the value is reread and recomputed until no concurrent
                // update has intervened, so a tap is never lost.
                do {
                    expected = stateCell.getValue();
                    retryState = (RetryState)expected;
                    // Once done is set, the same state is written back, so further taps change
                    // nothing.
                    if (!retryState.done) {
                        // Counts taps up to a cap of 7, and whether the cap was reached goes to
                        // copy as a flag. Example: attempt 2 gives n 3 and flag false; attempt 6
                        // gives n 7 and flag true.
                        int n = retryState.attempt + 1;
                        if (n > 7) {
                            n = 7;
                        }
                        retryState = RetryState.copy(retryState, n, n == 7, false, null, 12);
                    }
                } while (!stateCell.compareAndSet(expected, retryState));
                return UnitValue.INSTANCE;
            }
            case 2: {
                Context context = (MainActivity)this.receiver;
                int n = MainActivity.$stable;
                context.getClass();
                // Opens the store's subscriptions page with this app's package name as a query
                // parameter, through an ACTION_VIEW intent.
                context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()))));
                return UnitValue.INSTANCE;
            }
            case 1: {
                PremiumBillingManager owner = (PremiumBillingManager)this.receiver;
                MutableStateFlow stateCell = owner.stateFlow;
                // Does nothing while a purchase or a restore is already in progress, so repeated
                // calls do not start overlapping work.
                if (!((BillingState)stateCell.getValue()).purchasing && !((BillingState)stateCell.getValue()).restoring) {
                    BillingClientImpl billingClient = owner.billingClient;
                    // A closing client goes to the query path. A reconnect happens only when the
                    // client is neither closing nor ready.
                    if (billingClient.closing ? false : !billingClient.isReady()) {
                        owner.restorePending = false;
                        owner.startConnection(owner.connectionListener);
                    } else {
                        // The state update is published before queryPurchases(true) starts.
                        stateCell.setValueInternal(null, BillingState.copy((BillingState)stateCell.getValue(), true, false, null, null, 6));
                        owner.queryPurchases(true);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                int n = MainActivity.$stable;
                ((MainActivity)this.receiver).showConfirmation();
                return UnitValue.INSTANCE;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity)this.receiver;
                int n = MainActivity.$stable;
                LoginViewModel loginViewModel = mainActivity.loginViewModel();
                ConfirmationController confirmationController = loginViewModel.confirmationController;
                AccountStore accountStore = loginViewModel.appStore;
                // Each early return below leaves everything untouched. Work proceeds only when a
                // submit is awaited, no settings items exist, the session is not loading, the
                // confirmation is neither dismissed nor on the confirmation route, no verification
                // is running, and the account state is a SignOutState or SignedInState.
                if (!loginViewModel.awaitingSubmit) return UnitValue.INSTANCE;
                SettingsSnapshot settingsSnapshot = accountStore.getSettings();
                StateHolder stateHolder = accountStore.stateHolder;
                if (!((Collection)settingsSnapshot.items).isEmpty()) return UnitValue.INSTANCE;
                if (((SessionUiState)((StateHolder)loginViewModel.sessionFlow.holder).stateFlow.getValue()).isLoading) return UnitValue.INSTANCE;
                if (((ConfirmationState)((StateHolder)confirmationController.holder).stateFlow.getValue()).dismissed) return UnitValue.INSTANCE;
                if (IntrinsicChecks.equals(((ConfirmationState)((StateHolder)confirmationController.holder).stateFlow.getValue()).route, "confirmation")) return UnitValue.INSTANCE;
                if (((AccountUiState)loginViewModel.stateReader.stateFlow.getValue()).verifying) return UnitValue.INSTANCE;
                if (!(stateHolder.stateFlow.getValue() instanceof SignOutState || IntrinsicChecks.equals(stateHolder.stateFlow.getValue(), SignedInState.INSTANCE))) return UnitValue.INSTANCE;
                // Order: the flag is set first, then uiState is replaced through copy, and the
                // collector is launched last.
                loginViewModel.dismissPending = true;
                MutableStateFlow uiState = loginViewModel.uiState;
                uiState.setValueInternal(null, AccountUiState.copy((AccountUiState)uiState.getValue(), false, false, null, null, null, false, null, false, true, null, null, null, null, false, false, null, false, false, 0, 0, false, null, false, null, null, false, null, false, null, false, null, null, null, null, -33025, 7));
                CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(mainActivity), null, null, new MainActivityStateCollector(mainActivity, null, 3), 3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ConnectivityManager connectivityManager = ((NetworkProbe)this.receiver).connectivityManager;
                // Builds the list of this device's own addresses on non-VPN networks. It keeps
                // networks that have NET_CAPABILITY_NOT_VPN (15) and lack TRANSPORT_VPN (4),
                // collects their link addresses, and formats each as host/prefix.
                Network[] networks = connectivityManager.getAllNetworks();
                networks.getClass();
                ArrayList arrayList = new ArrayList();
                for (Network network : networks) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // A null capabilities result, or a null link-properties result below, aborts
                    // the whole listing through RequiredValues.fail instead of skipping that
                    // network.
                    if (networkCapabilities == null) {
                        RequiredValues.fail("Required value was null.");
                        return null;
                    }
                    if (!networkCapabilities.hasCapability(15) || networkCapabilities.hasTransport(4)) continue;
                    arrayList.add(network);
                }
                ArrayList linkAddresses = new ArrayList();
                for (Object network : arrayList) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties((Network)network);
                    if (linkProperties == null) {
                        RequiredValues.fail("Required value was null.");
                        return null;
                    }
                    List<LinkAddress> list = linkProperties.getLinkAddresses();
                    list.getClass();
                    CollectionsHelper.addAll(linkAddresses, (Iterable)list);
                }
                ArrayList formatted = new ArrayList();
                for (Object object : linkAddresses) {
                    LinkAddress linkAddress = (LinkAddress)object;
                    String hostAddress = linkAddress.getAddress().getHostAddress();
                    String string;
                    if (hostAddress == null) {
                        string = null;
                    } else {
                        // Drops any scope suffix after '%' and appends the prefix length. Example:
                        // a host address of the form x%y with prefix 64 becomes x/64.
                        string = StringOps.substringBefore(hostAddress, '%') + "/" + linkAddress.getPrefixLength();
                    }
                    if (string == null) continue;
                    formatted.add(string);
                }
                // Sorting and then deduplicating gives a stable order with each host/prefix once.
                // Masking happens only after that.
                Iterable iterable = (Iterable)ListOps.distinct(ListOps.sorted(formatted));
                ArrayList masked = new ArrayList(CollectionSizing.sizeOrDefault(iterable, 10));
                for (String string : (Iterable<String>)iterable) {
                    masked.add(Redactor.mask(string));
                }
                // The result of this kind is the AddressList's string form, not the list itself.
                return new AddressList(masked).toString();
            }
            case 7: {
                SessionRef sessionRef = (SessionRef)this.receiver;
                Object object = sessionRef.ref.get();
                // True only when the referenced object is still present and is the very instance
                // (identity, not equals) that resolveOwner returns for the configured owner.
                boolean bl = object != null && LanbeMexService.resolveOwner(sessionRef.config.owner) == object;
                return bl;
            }
            case 8: {
                ((LanbeMexService)this.receiver).finishConnectionServiceIfIdle();
                return UnitValue.INSTANCE;
            }
            // Kinds 9 and 11 share one action and return its value.
            case 11: 
            case 9: {
                return ((LanbeMexService)this.receiver).routingRecoveryPath$app();
            }
            case 10: {
                CoroutineScope coroutineScope = ((VpnSession)this.receiver).coroutineScope;
                // Shutdown order: cancel the session's coroutines, stop the session, then close
                // the connection. A missing scope or manager throws before any of these steps.
                if (coroutineScope == null) {
                    IntrinsicChecks.throwUninitialized("coroutineScope");
                    throw null;
                }
                CoroutineLauncher.cancel(coroutineScope, null);
                ((VpnSession)this.receiver).stop();
                ConnectionManager connectionManager = ((VpnSession)this.receiver).connectionManager;
                if (connectionManager == null) {
                    IntrinsicChecks.throwUninitialized("connectionManager");
                    throw null;
                }
                ((java.io.Closeable)connectionManager.connection).close();
                return UnitValue.INSTANCE;
            }
            case 12: {
                ((VpnStatusController)this.receiver).connect();
                return UnitValue.INSTANCE;
            }
            case 13: {
                VpnStatusController vpnStatusController = (VpnStatusController)this.receiver;
                String pendingServer = ((VpnUiState)vpnStatusController.state.getValue()).pendingServer;
                // With no pending server there is nothing to apply.
                if (pendingServer == null) return UnitValue.INSTANCE;
                vpnStatusController.applyServer(pendingServer);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ((VpnStatusController)this.receiver).reconnect();
                return UnitValue.INSTANCE;
            }
            case 15: {
                ((VpnStatusController)this.receiver).disconnect();
                return UnitValue.INSTANCE;
            }
            case 16: {
                ((VpnStatusController)this.receiver).refresh();
                return UnitValue.INSTANCE;
            }
            case 17: {
                VpnStatusController vpnStatusController = (VpnStatusController)this.receiver;
                MutableStateFlow stateCell = vpnStatusController.state;
                VpnUiState vpnUiState = (VpnUiState)stateCell.getValue();
                RouteInfo routeInfo = vpnUiState.routeInfo;
                // Each of these returns without changing state: no route info, no verifier, a
                // connect or disconnect in progress, no routes, or expired route info.
                if (routeInfo == null) return UnitValue.INSTANCE;
                RouteVerifier routeVerifier = vpnStatusController.verifier;
                if (routeVerifier == null) return UnitValue.INSTANCE;
                if (vpnUiState.connecting) return UnitValue.INSTANCE;
                if (vpnUiState.disconnecting) return UnitValue.INSTANCE;
                if (routeInfo.routes.isEmpty()) return UnitValue.INSTANCE;
                if (routeInfo.isExpired()) return UnitValue.INSTANCE;
                Object value;
                // When canConnect allows it and the verifier accepts the token, the state is
                // updated and a ConnectJob is launched on the controller's dispatcher in its
                // view-model scope. Otherwise only a different state copy is written.
                if (vpnStatusController.canConnect(vpnUiState, routeInfo) && routeVerifier.check(routeInfo.token)) {
                    // The loop retries until compareAndSet succeeds, so it never overwrites a
                    // concurrent change it did not see.
                    while (!stateCell.compareAndSet(value = stateCell.getValue(), VpnUiState.copy((VpnUiState)value, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, true, false, 0L, null, null, null, 0L, -1, 507))) {
                    }
                    CoroutineLauncher.launch(ViewModels.viewModelScope(vpnStatusController), vpnStatusController.dispatcher, null, new ConnectJob(vpnStatusController, routeInfo, routeVerifier, null, 4), 2);
                    return UnitValue.INSTANCE;
                }
                // On failure, the same retry loop writes a copy with the two adjacent boolean
                // arguments swapped, and no job is launched.
                while (!stateCell.compareAndSet(value = stateCell.getValue(), VpnUiState.copy((VpnUiState)value, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, true, 0L, null, null, null, 0L, -1, 503))) {
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                ((VpnStatusController)this.receiver).refresh();
                return UnitValue.INSTANCE;
            }
            case 19: {
                AsyncLoader asyncLoader = (AsyncLoader)this.receiver;
                asyncLoader.getClass();
                // Returns the flow without running it. The loader work is wrapped in a LoaderBlock
                // and a LoaderFlow and handed to FlowUtils.channelFlow with
                // DispatcherProvider.main.
                LoaderBlock loaderBlock = new LoaderBlock(asyncLoader, null, 1);
                LoaderFlow loaderFlow = new LoaderFlow(3, loaderBlock);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultDispatchers.defaultDispatcher;
                return FlowUtils.channelFlow(loaderFlow, DispatcherProvider.main);
            }
            case 20: {
                MutableStateFlow status = ((SettingsHolder)this.receiver).status;
                status.getClass();
                // A plain set, with no compare-and-set, since the new value does not depend on the
                // old one.
                status.setValueInternal(null, ConnectionStatus.UNAVAILABLE);
                return UnitValue.INSTANCE;
            }
        }
        // Any kind not matched above, such as 21 or a negative value, lands here, so its receiver
        // must be a RoutingTimer.
        return ((RoutingTimer)this.receiver).isReady();
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. Throwing its result keeps this a throw statement
            // for flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
