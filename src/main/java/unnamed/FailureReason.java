package unnamed;

/**
 * Why a probe failed (VpnTaskCoroutine body 5): a ReasonedException's reason or a ClassifiedReason.
 */
public interface FailureReason {
}
