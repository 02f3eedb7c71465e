package unnamed;

/**
 * A request a ServiceWrapper's service handles (VpnTaskCoroutine body 11).
 */
public interface Request {
}
