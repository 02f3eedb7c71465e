package unnamed;

/**
 * The routing apply transaction whose receipt DispatchTask kind 15 checks.
 */
public final class CapabilitiesHolder {
    public final Object transaction;

    public CapabilitiesHolder(Object transaction) {
        this.transaction = transaction;
    }
}
