package unnamed;

/**
 * What a Worker runs in (VpnTaskCoroutine bodies 16 and 17).
 */
public interface ExecContext {
}
