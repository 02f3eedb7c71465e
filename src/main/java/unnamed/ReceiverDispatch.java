/*
 * Acts as a bound function reference whose kind picks one of many small actions, usually on the
 * receiver bound at construction, cast to the type that action expects. Most branches call a
 * receiver method or launch a coroutine and return Unit. Others return a value: a handshake
 * wrapper, a JSON array string of local address prefixes, a mask, a Boolean or a flow. Every
 * throwable is rethrown unchanged through rethrow.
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

import mobile.Mobile;
import mobile.PeerHandshakeObservation;
import mobile.ProbeHandshakeBatch;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;

public final class ReceiverDispatch extends BoundFunctionReference implements Supplier {
    /**
     * Selects the branch in invoke. The receiver must have the class that branch casts to, or the
     * ClassCastException is rethrown to the caller.
     */
    public final int kind;

    /**
     * Arity, flags, owner, receiver, name and signature go to BoundFunctionReference; this class
     * keeps only kind.
     */
    public ReceiverDispatch(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // Ignores the receiver and returns null when no observation is available.
                    // Otherwise it returns a ReferenceInvoker bound to the observation's silent()
                    // method with kind 27.
                    PeerHandshakeObservation observation = Mobile.observePeerHandshake();
                    return observation != null
                            ? new ReferenceInvoker(0, observation, PeerHandshakeObservation.class, "silent", "silent()Z", 0, 27)
                            : null;
                }
                case 1: {
                    MainActivity activity = (MainActivity) this.receiver;
                    // Launches MainActivityStateCollector variant 2 in the scope that
                    // ComposeRuntimeHelpers.n gives for the activity.
                    CoroutineComposeHelpers.S(ComposeRuntimeHelpers.n(activity), null, null, new MainActivityStateCollector(activity, null, 2), 3);
                    return unit;
                }
                case 2: {
                    BillingPurchaseManager billingPurchaseManager = (BillingPurchaseManager) this.receiver;
                    StateFlowImpl uiState = billingPurchaseManager.uiState;
                    BillingConnector billingClient = billingPurchaseManager.billingClient;
                    // Nothing happens while the UI state is busy or loading.
                    if (!((PremiumState) uiState.getValue()).busy && !((PremiumState) uiState.getValue()).loading) {
                        BillingClientImpl client = (BillingClientImpl) billingClient.client;
                        // If the client is neither ready nor able to become ready,
                        // connectionRequested is cleared and setAccountId is called again with the
                        // same account id. Otherwise the state is copied with its first flag true
                        // and a StoreListener is attached.
                        if (!client.ready && !client.checkReady()) {
                            billingPurchaseManager.connectionRequested = false;
                            billingPurchaseManager.setAccountId(billingPurchaseManager.accountId);
                        } else {
                            uiState.l(null, PremiumState.copy((PremiumState) uiState.getValue(), true, false, null, null, false, 22));
                            billingClient.addStoreListener(new StoreListener(billingPurchaseManager, true));
                        }
                    }
                    return unit;
                }
                case 3: {
                    Context activity = (MainActivity) this.receiver;
                    // Opens a VIEW intent whose URI carries this app's package name, so the page
                    // opened is tied to the running package.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse("https://play.google.com/store/account/subscriptions?package="
                            + activity.getPackageName()))));
                    return unit;
                }
                // Kinds 4 and 5 both start the tunnel service.
                case 4:
                    ((MainActivity) this.receiver).startTunnelService();
                    return unit;
                case 5:
                    ((MainActivity) this.receiver).startTunnelService();
                    return unit;
                case 6: {
                    MainActivity activity = (MainActivity) this.receiver;
                    jd controller = activity.j();
                    LoginFlowController flowState = controller.j;
                    yb screen = controller.b;
                    // Nothing happens unless controller.k is set. Then every condition must hold:
                    // p is empty, flags f, e and i are clear, step a is not "confirmation", and
                    // the destination is a SignedOutSession or SignedInSession.a.
                    if (controller.k) {
                        AccountSettingsSnapshot stack = screen.x0();
                        ReadonlyStateFlow destination = screen.B;
                        if (((Collection) stack.p).isEmpty() && !((SessionLoadState) ((StateFlowImpl) ((ReadonlyStateFlow) controller.i.h).b).getValue()).f
                                && !((qw) ((StateFlowImpl) ((ReadonlyStateFlow) flowState.h).b).getValue()).e
                                && !Intrinsics.areEqual(((qw) ((StateFlowImpl) ((ReadonlyStateFlow) flowState.h).b).getValue()).a, "confirmation")
                                && !((rc) ((StateFlowImpl) controller.m.b).getValue()).i
                                && (((StateFlowImpl) destination.b).getValue() instanceof SignedOutSession || Intrinsics.areEqual(((StateFlowImpl) destination.b).getValue(), SignedInSession.a))) {
                            // r is set before the state is rewritten with l and before
                            // MainActivityStateCollector variant 3 is launched from the activity's
                            // scope.
                            controller.r = true;
                            StateFlowImpl state = controller.l;
                            state.l(null,
                                    rc.a((rc) state.getValue(), false, false, null, null, null, false, null, false,
                                    true, null, null, null, null, false, false, null, false, false, 0, 0, false,
                                    null, false, null, null, null, false, null, false, null, false, null, null,
                                    null, null, -33025, 15));
                            CoroutineComposeHelpers.S(ComposeRuntimeHelpers.n(activity), null, null, new MainActivityStateCollector(activity, null, 3), 3);
                        }
                    }
                    return unit;
                }
                case 7: {
                    // Collects address prefixes of the networks that pass the capability and
                    // transport test below. It gathers their link addresses, turns each into
                    // host/prefixLength, orders the strings and encodes them as a JSON array
                    // string.
                    ConnectivityManager connectivityManager = ((ManagedPeerPathMonitor) this.receiver).connectivityManager;
                    Network[] allNetworks = connectivityManager.getAllNetworks();
                    allNetworks.getClass();
                    ArrayList<Network> networks = new ArrayList<>();
                    for (Network network : allNetworks) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        // A network that disappears between getAllNetworks and this lookup gives
                        // null. The branch then stops at WhenFallthrough.d and returns null only
                        // if that call returns.
                        if (networkCapabilities == null) {
                            WhenFallthrough.d("Required value was null.");
                            return null;
                        }
                        // Only networks that are not VPNs themselves.
                        if (networkCapabilities.hasCapability(15) && !networkCapabilities.hasTransport(4)) {
                            networks.add(network);
                        }
                    }
                    ArrayList addresses = new ArrayList<>();
                    for (Network network : networks) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                        // A network with no link properties ends the branch the same way, so no
                        // partial list is returned.
                        if (linkProperties == null) {
                            WhenFallthrough.d("Required value was null.");
                            return null;
                        }
                        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                        linkAddresses.getClass();
                        CollectionsAddAll.r0(addresses, (Iterable) linkAddresses);
                    }
                    ArrayList<String> prefixes = new ArrayList<>();
                    for (Object item : addresses) {
                        LinkAddress address = (LinkAddress) item;
                        String hostAddress = address.getAddress().getHostAddress();
                        String prefix = null;
                        // A null host address gives no entry, so an address without a host string
                        // is dropped rather than written as null.
                        if (hostAddress != null) {
                            // Strip the scope id before appending the prefix length.
                            prefix = StringsKtFunctions.Q0(hostAddress, '%') + "/" + address.getPrefixLength();
                        }
                        if (prefix != null) {
                            prefixes.add(prefix);
                        }
                    }
                    // The prefix list passes through i1, e1 and Y0 of CollectionFunctions,
                    // innermost first. The output list is sized from the result, or 10 when its
                    // size is not known.
                    Iterable ordered = (Iterable) CollectionFunctions.Y0((Iterable) CollectionFunctions.e1(CollectionFunctions.i1(prefixes)));
                    ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
                    for (String s : (Iterable<String>) ordered) {
                        parsed.add(JsonElements.c(s));
                    }
                    return new JsonArray(parsed).toString();
                }
                case 8:
                    ((LanbeMexService) this.receiver).deviceAwake();
                    return unit;
                case 9: {
                    ReleasedRunDrain releasedRunDrain = (ReleasedRunDrain) this.receiver;
                    // Returns true only when a released token exists and is the same object as the
                    // live run token; identity, not equals, is compared.
                    Object token = releasedRunDrain.getReleased().get();
                    return token != null && releasedRunDrain.liveRunToken() == token;
                }
                case 10:
                    ((LanbeMexService) this.receiver).finishConnectionServiceIfIdle();
                    return unit;
                // Kinds 11 and 16 both return routingRecoveryPath$app().
                case 11:
                    return ((LanbeMexService) this.receiver).routingRecoveryPath$app();
                case 12:
                    // Kinds 12 and 13 return the batch's pending and silent masks, and kind 14
                    // closes the batch.
                    return ((ProbeHandshakeBatch) this.receiver).pendingMask();
                case 13:
                    return ((ProbeHandshakeBatch) this.receiver).silentMask();
                case 14:
                    ((ProbeHandshakeBatch) this.receiver).close();
                    return unit;
                case 15: {
                    // Tears down in order: the scope goes to CoroutineComposeHelpers.k, f is
                    // called, then the manager's f is closed. A scope or manager that was never
                    // set throws UninitializedPropertyAccessException before the later steps run.
                    ss4 ss4Var = (ss4) this.receiver;
                    CoroutineScope scope = ss4Var.a;
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    CoroutineComposeHelpers.k(scope, null);
                    ss4Var.f();
                    GateConnectionManager manager = ss4Var.d;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    ((AutoCloseable) manager.f).close();
                    return unit;
                }
                case 16:
                    return ((LanbeMexService) this.receiver).routingRecoveryPath$app();
                case 17:
                    ((FilterViewModel) this.receiver).ensureLoaded();
                    return unit;
                case 18: {
                    FilterViewModel filterViewModel = (FilterViewModel) this.receiver;
                    // The conflicting key is selected only when one is present; a null key leaves
                    // the state as it is.
                    String str2 = ((DialogState) filterViewModel.state.getValue()).conflictKey;
                    if (str2 != null) {
                        filterViewModel.select(str2);
                    }
                    return unit;
                }
                // Kinds 17, 19 and 20 each call one loading method; kinds 21 and 23 both call
                // reset.
                case 19:
                    ((FilterViewModel) this.receiver).loadAll();
                    return unit;
                case 20:
                    ((FilterViewModel) this.receiver).ensureReady();
                    return unit;
                case 21:
                    ((FilterViewModel) this.receiver).reset();
                    return unit;
                case 22: {
                    FilterViewModel filterViewModel2 = (FilterViewModel) this.receiver;
                    StateFlowImpl stateFlow2 = filterViewModel2.state;
                    DialogState dialogState = (DialogState) stateFlow2.getValue();
                    // Nothing happens unless a pending group and a provider exist, neither
                    // restoring nor deepCheckFailed is set, and the group has items and is not
                    // invalid.
                    SyncGroupRef serverGroup = (SyncGroupRef) dialogState.pendingGroup;
                    if (serverGroup != null) {
                        RoutingAccess vpnSessionHolder = filterViewModel2.provider;
                        if (vpnSessionHolder != null && !dialogState.restoring && !dialogState.deepCheckFailed && !serverGroup.items.isEmpty() && !serverGroup.isInvalid()) {
                            // The deep check's domains (the pending group) are applied while it is current and its
                            // access session still holds (restoring, copy's position 28); else it failed (deepCheckFailed, 29).
                            if (filterViewModel2.isCurrent(dialogState, serverGroup) && vpnSessionHolder.isCurrent(serverGroup.session)) {
                                Object value;
                                // j is called with the value just read and a copy of it until it
                                // returns true. Each retry builds the copy from a fresh read, and
                                // the loop body is empty.
                                while (!stateFlow2.j(value = stateFlow2.getValue(),
                                        DialogState.copy((DialogState) value, null, null, null, null, null, null, null, false, false,
                                        false, false, false, null, false, null, 0L, false, null, false, false,
                                        false, false, false, null, null, null, null, false, true, false, 0L, null,
                                        null, null, 0L, ~(1 << 28), 7))) {}
                                // Only after the state update is ReportErrorAction variant 4
                                // launched on the view model's scope with its dispatcher.
                                CoroutineComposeHelpers.S(ViewModelScopeKt.a(filterViewModel2), filterViewModel2.dispatcher, null,
                                        new ReportErrorAction(filterViewModel2, serverGroup, vpnSessionHolder, null, 4), 2);
                            } else {
                                Object value2;
                                while (!stateFlow2.j(value2 = stateFlow2.getValue(),
                                        DialogState.copy((DialogState) value2, null, null, null, null, null, null, null, false, false,
                                        false, false, false, null, false, null, 0L, false, null, false, false,
                                        false, false, false, null, null, null, null, false, false, true, 0L, null,
                                        null, null, 0L, ~(1 << 29), 7))) {}
                            }
                        }
                    }
                    return unit;
                }
                case 23:
                    ((FilterViewModel) this.receiver).reset();
                    return unit;
                case 24: {
                    SpeedTester speedTester = (SpeedTester) this.receiver;
                    speedTester.getClass();
                    // Wraps VpnTaskCoroutine variant 5 in a SafeFlow and returns what qx.I gives
                    // for it with DefaultIoScheduler.e; nothing runs until that result is used.
                    VpnTaskCoroutine task = new VpnTaskCoroutine(speedTester, null, 5);
                    SafeFlow flow = new SafeFlow(3, task);
                    return qx.I(flow, DefaultIoScheduler.e);
                }
                case 25: {
                    AppContainer appContainer = (AppContainer) this.receiver;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = appContainer.statusState;
                    stateFlow3.getClass();
                    // A core that became unavailable fails the connection Home shows.
                    stateFlow3.setValue(ConnectionPhase.Failed);
                    return unit;
                }
                default:
                    // Any kind above 25, or a negative kind, lands here and expects an
                    // ExpiringSlot receiver.
                    return ((ExpiringSlot) this.receiver).isValid();
            }
        } catch (Throwable thrown) {
            // Every throwable, errors and checked exceptions included, passes through without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the native calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as it is. The RuntimeException return type lets a caller write
        // throw before the call.
        throw (T) thrown;
    }
}
