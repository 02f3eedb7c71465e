/*
 * Binds one receiver object to a numeric selector and, on invoke, runs the single action that
 * selector picks, casting the receiver to the type that case expects. The constructors hand arity,
 * flags, owner class, receiver, member name and signature to the bound function reference base and
 * store the selector; the DnsResolver and AtomicBoolean constructors fix it at 21 and 9, matching
 * the member they name. A case returns a value such as a Boolean, a string or a list, null when it
 * finds nothing, or the shared UnitResult when it only acts.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.VpnService;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.lanbemex.vpn.tunnel.BoxService;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import mobile.PeerHandshakeObservation;
import okhttp3.HttpUrl;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class ReferenceInvoker extends BoundFunctionReference implements Invokable {
    /**
     * Selects the case in invoke; it must agree with the receiver's runtime type, or that case's
     * cast throws ClassCastException.
     */
    public final int switching_field;

    /**
     * Names isStillStarting but stores the caller's selector, so only a selector leading to a
     * BoxService case makes invoke call that method.
     */
    public ReferenceInvoker(BoxService service, int i) {
        super(0, 0, BoxService.class, service, "isStillStarting", "isStillStarting()Z");
        this.switching_field = i;
    }

    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.switching_field = id;
    }

    @Override
    public final Object invoke() {
        boolean flag = false;
        int i = this.switching_field;
        Object target = this.receiver;
        Object result = null;
        switch (i) {
            // On API level 30 and up the view is prepared first; on 29 and up its content capture
            // session, if any, is wrapped in a DispatchAdapter, while below 29 or with no session
            // the result stays null.
            case 0: {
                View view = (View) target;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewCompatApi30.prepare(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ViewCompatApi29.contentCaptureSession(view);
                    if (session != null) {
                        result = new DispatchAdapter(6, session, view);
                    }
                }
                return result;
            }
            case 1:
                ((Runnable) target).run();
                return UnitResult.INSTANCE;
            case 2:
                return ((StateHolder) target).current();
            case 3:
                ((StateHolder) target).reset();
                return UnitResult.INSTANCE;
            case 4: {
                RouteSlot routeSlot = (RouteSlot) target;
                RetryingSelector retryingSelector = (RetryingSelector) routeSlot.selector.get();
                ValueThunk dispatcher = new ValueThunk(25, routeSlot);
                retryingSelector.getClass();
                // True when the selector, given the slot's dispatcher thunk and a thunk over
                // itself, selects a non-null value, false otherwise.
                return retryingSelector.select(dispatcher, new ValueThunk(23, retryingSelector)) != null ? true : flag;
            }
            case 5:
                ((PendingAction) target).cancel();
                return UnitResult.INSTANCE;
            case 6:
                return ((ValueSource) target).current();
            case 7:
                return ((AtomicBoolean) target).get();
            case 8:
                return ((ValueSource) target).current();
            case 9:
                return ((AtomicBoolean) target).get();
            case 10:
                return (InitTask) ((AtomicReference) target).get();
            case 11:
                ((NoopCheck) target).getClass();
                return Boolean.FALSE;
            case 12: {
                ConnectionToken token = (ConnectionToken) ((ConnectionLifecycle) target).token.get();
                // The token is returned only when it is set and its active flag is true, otherwise
                // null.
                return token != null && token.active.get() ? token : result;
            }
            case 13: {
                ApiServiceImpl mobileApiClient = (ApiServiceImpl) target;
                HttpUrl activeOrigin = mobileApiClient.getActiveOrigin();
                // The active origin goes in front only if it is one of the initial origins, then
                // the initial origins follow and duplicates are removed; with initial origins A
                // and B and active origin B, the concatenation is B, A, B before de-duplication.
                return CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.concat(
                        (Collection) SingletonLists.ofNotNull(mobileApiClient.getInitialOrigins().contains(activeOrigin) ? activeOrigin : result),
                        (Iterable) mobileApiClient.getInitialOrigins())));
            }
            case 14: {
                ServiceRegistry serviceRegistry = (ServiceRegistry) target;
                ConnectionLifecycle lifecycle = serviceRegistry.lifecycle;
                // Proceeds only if the lifecycle state flow holds true or, failing that, a
                // registered starting check reports true; with no check or a false one the result
                // is null.
                if (!(Boolean) ((StateFlow) lifecycle.state.stateFlow).getValue()) {
                    Invokable startingCheck = (Invokable) lifecycle.startingCheck.get();
                    if (startingCheck == null || !(Boolean) startingCheck.invoke()) {
                        return result;
                    }
                }
                // A route needs both the service reference and an active network; a missing
                // network and a missing service each log their own warning and yield null.
                WeakReference weakReference = (WeakReference) serviceRegistry.service.get();
                if (weakReference != null) {
                    ConnectivityManager connectivityManager = serviceRegistry.connectivityManager;
                    if (connectivityManager != null) {
                        Network network = NetworkLookup.activeNetwork(connectivityManager);
                        if (network != null) {
                            return new ControlPlaneRoute(2, network, weakReference);
                        }
                    }
                    VpnLog.warn("VPN underlying network unavailable");
                } else {
                    VpnLog.warn("VPN control transport unavailable");
                }
                return result;
            }
            case 15:
                // Null is the default when the key is absent.
                return ((CatalogCachePrefs) target).prefs.getString("signed_envelope_v1", null);
            case 16:
                ((CacheStore) target).state.update(null, Boolean.FALSE);
                return UnitResult.INSTANCE;
            // Cases 17 to 20, 22 and 23 all return the service's isStillStarting result.
            case 17:
                return ((BoxService) target).isStillStarting();
            case 18:
                return ((BoxService) target).isStillStarting();
            case 19:
                return ((BoxService) target).isStillStarting();
            case 20:
                return ((BoxService) target).isStillStarting();
            case 21: {
                EventChannel events = ((DnsResolver) target).events;
                Unit unit = UnitResult.INSTANCE;
                events.send(unit);
                return unit;
            }
            case 22:
                return ((BoxService) target).isStillStarting();
            case 23:
                return ((BoxService) target).isStillStarting();
            case 24:
                return ((SessionMonitor) target).isReady();
            // Sends focus events after invalidation: with no active target every pending listener
            // gets Inactive; with an attached one, listeners among its ancestors get its status or
            // ActiveParent and the rest get Inactive. Then focus is reset when needed and both
            // pending sets are cleared.
            case 25: {
                FocusStatus inactive = FocusStatus.Inactive;
                FocusInvalidator invalidator = (FocusInvalidator) target;
                PackedSet targets = invalidator.targets;
                PackedSet listeners = invalidator.listeners;
                FocusController owner = invalidator.owner;
                FocusTarget activeTarget = owner.activeTarget();
                if (activeTarget == null) {
                    // Visit every occupied slot of the packed set; each metadata word covers eight slots.
                    Object[] elements = listeners.elements;
                    long[] metadata = listeners.metadata;
                    // Words are scanned up to length minus two; count is 8 for each word before
                    // the last and 7 for the last, for example index 0 with lastIndex 0 gives 8
                    // minus 1, and that short count also ends the loop.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = metadata[index];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A low byte under 128 marks an occupied slot, whose element
                                    // is at index times eight plus j; shifting by 8 brings the
                                    // next slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusListenerNode) elements[(index << 3) + j]).onFocusEvent(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    if (targets.contains(activeTarget)) {
                        activeTarget.refreshFocus();
                    }
                    FocusStatus status = activeTarget.focusStatus();
                    if (!activeTarget.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    ChainNode node = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeLookup.requireLayoutNode(activeTarget);
                    // Counts nodes on the way up whose kinds carry the 0x400 bit; while at most
                    // one has been counted a listener gets the target's own status, beyond that
                    // ActiveParent.
                    int focusedAncestors = 0;
                    while (layoutNode != null) {
                        // A layout node's chain is walked only if its head node's childKinds share
                        // a bit with 0x1400; the walk then moves to the parent layout node's tail,
                        // or stops when there is none.
                        if ((((ChainNode) layoutNode.nodes.head).childKinds & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kinds = node.kinds;
                                if ((kinds & 0x1400) != 0) {
                                    if ((kinds & 0x400) != 0) {
                                        focusedAncestors++;
                                    }
                                    if (node instanceof FocusListenerNode && listeners.contains(node)) {
                                        if (focusedAncestors <= 1) {
                                            ((FocusListenerNode) node).onFocusEvent(status);
                                        } else {
                                            ((FocusListenerNode) node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing notified ancestors leaves only non-ancestors
                                        // for the Inactive sweep below, so no listener is notified
                                        // twice.
                                        listeners.remove(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                node = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Remaining listeners are not ancestors of the focused target.
                    Object[] remaining = listeners.elements;
                    long[] remainingMetadata = listeners.metadata;
                    int lastRemaining = remainingMetadata.length - 2;
                    if (lastRemaining >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = remainingMetadata[index];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(index - lastRemaining) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusListenerNode) remaining[(index << 3) + j]).onFocusEvent(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastRemaining) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Focus is reset when there is no active target or the root target reports
                // Inactive; clearing both sets and the scheduled flag lets a later invalidation be
                // scheduled again.
                if (owner.activeTarget() == null || owner.rootTarget.focusStatus() == inactive) {
                    owner.resetFocus();
                }
                targets.clear();
                listeners.clear();
                invalidator.scheduled = false;
                return UnitResult.INSTANCE;
            }
            case 26:
                return FocusTarget.isFocused(((FocusHolder) target).status);
            case 27:
                return ((PeerHandshakeObservation) target).silent();
            case 28:
                // VpnService.prepare returns null when no further user consent is needed to run as
                // a VPN, which yields true.
                return VpnService.prepare(((AppContainer) target).context) == null ? true : flag;
            // A selector outside 0 to 28 updates the cache store state with null and false, like
            // case 16.
            default:
                ((CacheStore) target).state.update(null, Boolean.FALSE);
                return UnitResult.INSTANCE;
        }
    }

    public ReferenceInvoker(DnsResolver dnsResolver) {
        super(0, 0, DnsResolver.class, dnsResolver, "rejected", "rejected()V");
        this.switching_field = 21;
    }

    public ReferenceInvoker(AtomicBoolean atomicBoolean) {
        super(0, 0, AtomicBoolean.class, atomicBoolean, "get", "get()Z");
        this.switching_field = 9;
    }
}
