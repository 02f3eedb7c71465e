package unnamed;

/**
 * What an AccountLoadModel's repository loads (VpnTaskCoroutine body 3 hands it to applyData).
 */
public interface AccountData {
}
