package unnamed;

/**
 * The value a probe emits instead of throwing when its block fails with an IOException (VpnTaskCoroutine body 5).
 */
public final class ProbeFailure {
    public final FailureInfo info;

    public ProbeFailure(FailureInfo info) {
        this.info = info;
    }
}
