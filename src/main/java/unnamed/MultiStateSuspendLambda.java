package unnamed;

/**
 * The other version's session start block (TaskRunnable kind 1 hands kind 10 to the manager's
 * launchSession); its body was not recovered and nothing here builds it.
 */
public final class MultiStateSuspendLambda {
    public final Object request;
    public final Object owner;
    public final Object completion;
    public final int kind;

    public MultiStateSuspendLambda(Object request, Object owner, Object completion, int kind) {
        this.request = request;
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
