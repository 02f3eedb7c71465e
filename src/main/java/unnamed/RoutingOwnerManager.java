package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The other version's routing manager as DispatchTask kinds 13, 14, 16 and 17 use it: the owner installed now,
 * whether it was stopped, and the settling of an owner's cleanup. Nothing in this version builds one
 * (RoutingManager is this version's): the plain type those lines need.
 */
public final class RoutingOwnerManager {
    public final AtomicReference ownerRef = new AtomicReference();
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final Set<Long> settled = new HashSet<>();

    /** An owner's cleanup is settled once; a second settle of the same owner is uncertain. */
    public boolean settleOwner(OwnerRecord owner) {
        synchronized (settled) {
            return settled.add(owner.ownerId);
        }
    }
}
