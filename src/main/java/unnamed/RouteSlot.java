package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A routing capture slot as ReferenceInvoker kind 4 and ValueThunk kind 25 read it: selector holds
 * the RetryingSelector of its observation, released is set once it is let go, isReady() whether it
 * may answer. Only the other version's routing owner (AndroidRoutingOwner) makes one, as its capture state:
 * the owner it is bound to (values), the reservation lease taken on the first observation and the responder lease
 * installed later, the last witness seen, and the OS evidence it refreshes witnesses from.
 */
public final class RouteSlot {
    public final AtomicReference selector = new AtomicReference();
    public final AtomicBoolean released = new AtomicBoolean(false);
    public volatile boolean ready;

    public final AtomicReference<EngineGeneration> values = new AtomicReference<>();
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicReference<CaptureLease> reservations;
    public final AtomicReference<CaptureLease> responder = new AtomicReference<>();
    public final AtomicReference<RoutingObservation> lastWitness;
    public final Function1<RoutingObservation, Boolean> retained;
    public final Function1<EngineGeneration, RoutingObservation> refreshFresh;
    public final Function2<RoutingObservation, EngineGeneration, RoutingObservation> refreshRetained;
    public final Function0<Boolean> ownerValid;

    public RouteSlot(RoutingObservation observation, Function1<RoutingObservation, Boolean> retained,
            Function1<EngineGeneration, RoutingObservation> refresh,
            Function2<RoutingObservation, EngineGeneration, RoutingObservation> refreshRetained, Function0<Boolean> ownerValid) {
        this.retained = retained;
        this.refreshFresh = refresh;
        this.refreshRetained = refreshRetained;
        this.ownerValid = ownerValid;
        this.reservations = new AtomicReference<>(new CaptureLease(retained, observation));
        this.lastWitness = new AtomicReference<>(observation);
    }

    /** Whether the first observation is still retained by a valid owner on an open slot. */
    public final boolean initialAvailable() {
        return !closed.get() && ownerValid.invoke() && retained.invoke(reservations.get().witness.get());
    }

    /** A fresh observation for the owner from the OS; it becomes the last witness. */
    public final RoutingObservation refresh(EngineGeneration owner) {
        RoutingObservation fresh = refreshFresh.invoke(owner);
        if (fresh != null) {
            lastWitness.set(fresh);
        }
        return fresh;
    }

    /** Takes a refreshed witness as the reservation's own while the slot is open and it is still retained. */
    public final boolean adopt(RoutingObservation witness) {
        if (closed.get() || !retained.invoke(witness)) {
            return false;
        }
        reservations.get().witness.set(witness);
        lastWitness.set(witness);
        return true;
    }

    public final boolean isReady() {
        return this.ready;
    }
}
