package unnamed;

/**
 * The other version's run state as DispatchTask kinds 22 and 24 read and copy it: its state, the endpoint and the
 * token it runs with. The plain type those lines need.
 */
public final class RunHolder {
    public final RunState state;
    public final Object endpoint;
    public final Object token;

    public RunHolder(RunState state, Object endpoint, Object token) {
        this.state = state;
        this.endpoint = endpoint;
        this.token = token;
    }

    /** The data-class copy as the compiled callers call it: bits 0, 3 and 4 of mask keep state, endpoint and token. */
    public static RunHolder copy(RunHolder source, RunState state, int a1, int a2, Object endpoint, Object token,
            Object a5, Object a6, Object a7, int mask) {
        return new RunHolder((mask & 1) != 0 ? source.state : state, (mask & 8) != 0 ? source.endpoint : endpoint,
                (mask & 16) != 0 ? source.token : token);
    }
}
