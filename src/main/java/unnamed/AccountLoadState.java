package unnamed;

/**
 * The other version's account loading state as VpnTaskCoroutine body 3 copies it: six parts it keeps, the loading
 * flag and the load status (FailedStatus, LoadedStatus). (AccountUiState is the sign-in screen's state here.)
 */
public final class AccountLoadState {
    public final Object[] parts;
    public final boolean loading;
    public final Object status;

    public AccountLoadState(Object[] parts, boolean loading, Object status) {
        this.parts = parts;
        this.loading = loading;
        this.status = status;
    }

    /** copy with the defaults mask: a set bit keeps that position's current value. */
    public static AccountLoadState copy(AccountLoadState state, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, boolean loading, Object status, int mask) {
        Object[] given = {p0, p1, p2, p3, p4, p5};
        Object[] parts = new Object[6];
        for (int i = 0; i < 6; i++) {
            parts[i] = (mask & (1 << i)) != 0 ? state.parts[i] : given[i];
        }
        return new AccountLoadState(parts, (mask & 64) != 0 ? state.loading : loading, (mask & 128) != 0 ? state.status : status);
    }
}
