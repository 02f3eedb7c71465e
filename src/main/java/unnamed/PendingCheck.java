package unnamed;

/** A check an ExpiringSlot waits on: the slot stays valid only while it is satisfied. */
public interface PendingCheck {
    boolean isSatisfied();
}
