package unnamed;

/**
 * The login screen's state as ReceiverDispatch kind 6, QueryCallback kind 3 and ActionLambda hand it
 * on (a state of the other version's login controller jd; this version's screens use AccountUiState):
 * its 35 values by position, as the data class held them (fields a, b, c...); i, the ninth, is the
 * loading flag. The plain type those calls need.
 */
public final class rc {
    public final Object[] values;
    public final boolean i;

    public rc(Object[] values) {
        this.values = values;
        this.i = Boolean.TRUE.equals(values[8]);
    }

    /** The data-class copy: a set bit of mask (values 0 to 31) or mask2 (32 to 34) keeps the state's value. */
    public static rc a(rc state, boolean v0, boolean v1, Object v2, Object v3, Object v4, boolean v5, Object v6, boolean v7, boolean v8, Object v9, Object v10, Object v11, Object v12, boolean v13, boolean v14, Object v15, boolean v16, boolean v17, int v18, int v19, boolean v20, Object v21, boolean v22, Object v23, Object v24, Object v25, boolean v26, Object v27, boolean v28, Object v29, boolean v30, Object v31, Object v32, Object v33, Object v34, int mask, int mask2) {
        Object[] given = {v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34};
        Object[] next = new Object[given.length];
        for (int n = 0; n < given.length; n++) {
            boolean keep = n < 32 ? (mask & (1 << n)) != 0 : (mask2 & (1 << (n - 32))) != 0;
            next[n] = keep ? state.values[n] : given[n];
        }
        return new rc(next);
    }
}
