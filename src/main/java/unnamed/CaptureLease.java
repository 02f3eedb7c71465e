package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A lease on the routing capture as the other version's routing owner holds it: the witness observation it
 * holds and the test of whether an observation is still retained. acquire hands out a witness while the caller's
 * check holds before and after picking it.
 */
public final class CaptureLease {
    public final Function1<RoutingObservation, Boolean> retained;
    public final AtomicReference<RoutingObservation> witness;

    public CaptureLease(Function1<RoutingObservation, Boolean> retained, RoutingObservation witness) {
        this.retained = retained;
        this.witness = new AtomicReference<>(witness);
    }

    public RoutingObservation acquire(Function0<Boolean> stillValid, Function1<RoutingObservation, RoutingObservation> pick) {
        if (!stillValid.invoke()) {
            return null;
        }
        RoutingObservation held = witness.get();
        if (held == null) {
            return null;
        }
        RoutingObservation picked = pick.invoke(held);
        // the slot may have been closed while the witness was picked
        if (picked == null || !stillValid.invoke()) {
            return null;
        }
        witness.compareAndSet(held, picked);
        return picked;
    }
}
