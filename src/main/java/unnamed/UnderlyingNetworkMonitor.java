/*
 * Follows one requested network at a time for a single InterfaceUpdateListener, keeping all state
 * in static volatile fields. registerListener, under lock, tears down any earlier session and
 * builds a callback, a one-thread executor and a lifetime. It publishes them and only then calls
 * requestNetwork. notifyDefaultNetwork drops deliveries from a callback that is no longer current
 * or from a stopped session; otherwise it stores the network and queues an InterfaceUpdateTask.
 * selectUnderlyingNetwork returns the first candidate that has internet, is not a VPN and is
 * validated. unregisterListener clears the state and stops the lifetime.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import soldaren.InterfaceUpdateListener;

public final class UnderlyingNetworkMonitor {
    public static final UnderlyingNetworkMonitor INSTANCE = new UnderlyingNetworkMonitor();

    /**
     * Pairs the current listener (owner) with its NativeMonitorLifetime (handle); null when
     * nothing is registered.
     */
    public static volatile MonitorSession session;
    /**
     * When set, listUnderlyingNetworks looks only at this network instead of every network the
     * system knows.
     */
    public static volatile Network defaultNetwork;
    public static volatile ExecutorService executor;
    public static volatile InterfaceUpdateListener updateListener;

    /**
     * Its ref holds, in an AtomicReference, the callback that is currently registered;
     * notifyDefaultNetwork compares against it to ignore stale callbacks.
     */
    public static final ReferenceHolder callbackRef = new ReferenceHolder(9);
    // Internet capability on a network that is not restricted
    public static final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(12)
            .addCapability(13)
            .build();
    /**
     * Guards register, find and unregister; notifyDefaultNetwork does not take it and relies on
     * the volatile fields and the callbackRef check instead.
     */
    public static final Object lock = new Object();
    public static final CoroutineScope scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // With a SupervisorJob, a failing child coroutine does not cancel the scope or its other
        // children.
        scope = CoroutineLauncher.scopeOf(job.plus(Dispatchers.getIO()));
    }

    public static final void notifyDefaultNetwork(ConnectivityManager connectivityManager, Network network, DefaultNetworkCallback networkCallbackAdapter2) {
        // After a new registration or an unregister, the ref no longer holds the old callback, so
        // its late deliveries end here.
        if (((AtomicReference) callbackRef.ref).get() != networkCallbackAdapter2) {
            return;
        }
        MonitorSession viewOptions = session;
        if (viewOptions == null || ((NativeMonitorLifetime) viewOptions.handle).stopped.get()) {
            return;
        }
        // Stored before the executor check, so selection can use this network even when no update
        // can be queued.
        defaultNetwork = network;
        Executor executor2 = executor;
        if (executor2 == null) {
            return;
        }
        try {
            // The update runs on the monitor's single thread, keeping the callback thread free; a
            // dispatch that throws is logged at level 5 and dropped.
            executor2.execute(new InterfaceUpdateTask(networkCallbackAdapter2, network, connectivityManager, 6));
        } catch (Exception e) {
            AppLog.write(5, "dispatching the default interface update failed", e);
        }
    }

    public static ArrayList listUnderlyingNetworks(ConnectivityManager connectivityManager) {
        Iterable iterable;
        Network network = defaultNetwork;
        if (network != null) {
            iterable = StringResourceHelpers.O(network);
        } else {
            Network[] networks = connectivityManager.getAllNetworks();
            iterable = nx.A0(networks);
        }
        Iterable iterable2 = iterable;
        // Sizes the list from the candidates, or 10 when their count is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            Network network2 = (Network) it.next();
            // getNetworkCapabilities returns null for a network that has gone away; then all three
            // flags are false and selection skips the entry.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network2);
            // Internet, not-VPN and validated capabilities
            arrayList.add(new NetworkEntry(network2, networkCapabilities != null && networkCapabilities.hasCapability(12), networkCapabilities != null && networkCapabilities.hasCapability(15), networkCapabilities != null && networkCapabilities.hasCapability(16)));
        }
        return arrayList;
    }

    // The connectivity service the monitor last registered with, for a start that names none.
    public static volatile ConnectivityManager connectivityManager;

    /**
     * Starts following the best physical network (networkRequest: internet, no VPN) for the
     * engine's listener, replacing the monitor of any listener before it; a request rather than the
     * app's default network, which is the tunnel itself while it runs. Updates reach the listener
     * on the monitor's own thread.
     */
    public static NativeMonitorLifetime registerListener(ConnectivityManager connectivityManager, InterfaceUpdateListener interfaceUpdateListener) {
        // Calling getClass throws a NullPointerException for a null listener before any state is
        // touched.
        interfaceUpdateListener.getClass();
        synchronized (lock) {
            MonitorSession previous = session;
            // Any earlier session is removed, whoever owns it, so at most one session exists at a
            // time.
            if (previous != null) {
                unregisterListener((InterfaceUpdateListener) previous.owner);
            }
            UnderlyingNetworkMonitor.connectivityManager = connectivityManager;
            DefaultNetworkCallback callback = new DefaultNetworkCallback(new NetworkHolder(), connectivityManager, 0);
            // One daemon thread delivers updates in order and does not keep the process alive.
            ExecutorService updates = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, "myway-default-interface");
                thread.setDaemon(true);
                return thread;
            });
            NativeMonitorLifetime lifetime = new NativeMonitorLifetime(connectivityManager, callback, updates);
            // Session, listener, executor and callbackRef are all set before requestNetwork, so a
            // callback that fires at once passes the checks in notifyDefaultNetwork.
            session = new MonitorSession(interfaceUpdateListener, lifetime);
            updateListener = interfaceUpdateListener;
            executor = updates;
            ((AtomicReference) callbackRef.ref).set(callback);
            try {
                connectivityManager.requestNetwork(networkRequest, callback);
            } catch (RuntimeException e) {
                // If the request fails, the half-built session is rolled back, which stops the
                // lifetime, and the exception is passed on to the caller.
                unregisterListener(interfaceUpdateListener);
                throw e;
            }
            return lifetime;
        }
    }

    /** A start that names no connectivity service uses the one the monitor last registered with. */
    public static NativeMonitorLifetime registerListener(InterfaceUpdateListener interfaceUpdateListener) {
        ConnectivityManager manager = connectivityManager;
        // The field is set only by a previous registration and unregister never clears it, so this
        // throws only if no registration ever took place.
        if (manager == null) {
            throw new IllegalStateException("no connectivity service to monitor");
        }
        return registerListener(manager, interfaceUpdateListener);
    }

    public static NativeMonitorLifetime findController(InterfaceUpdateListener interfaceUpdateListener) {
        interfaceUpdateListener.getClass();
        NativeMonitorLifetime sessionJob = null;
        synchronized (lock) {
            MonitorSession viewOptions = session;
            if (viewOptions != null) {
                // Only the listener that owns the session, compared by reference, gets its
                // lifetime; any other caller gets null.
                if (((InterfaceUpdateListener) viewOptions.owner) != interfaceUpdateListener) {
                    viewOptions = null;
                }
                if (viewOptions != null) {
                    sessionJob = (NativeMonitorLifetime) viewOptions.handle;
                }
            }
        }
        return sessionJob;
    }

    public static void unregisterListener(InterfaceUpdateListener interfaceUpdateListener) {
        synchronized (lock) {
            MonitorSession viewOptions = session;
            if (viewOptions != null) {
                // A caller that is not the current owner changes nothing, so a stale listener
                // cannot stop a newer session.
                if (((InterfaceUpdateListener) viewOptions.owner) != interfaceUpdateListener) {
                    return;
                }
                ((AtomicReference) callbackRef.ref).getAndSet(null);
                session = null;
                updateListener = null;
                defaultNetwork = null;
                executor = null;
                NativeMonitorLifetime sessionJob = (NativeMonitorLifetime) viewOptions.handle;
                sessionJob.stop();
            }
        }
    }

    public static Network selectUnderlyingNetwork(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        try {
            ArrayList listUnderlyingNetworks = listUnderlyingNetworks(connectivityManager);
            int size = listUnderlyingNetworks.size();
            int i = 0;
            Object obj = null;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object obj2 = listUnderlyingNetworks.get(i);
                NetworkEntry entry = (NetworkEntry) obj2;
                // For example, with [Wi-Fi not validated, cellular validated] the cellular network
                // is chosen; with defaultNetwork set, only that network is tested, and the result
                // is null if it fails any flag.
                if (entry.hasInternet && entry.notVpn && entry.validated) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            NetworkEntry selected = (NetworkEntry) obj;
            return (Network) (selected != null ? selected.network : null);
        } catch (Exception e) {
            AppLog.write(5, "selecting an underlying network failed", e);
            return null;
        }
    }
}
