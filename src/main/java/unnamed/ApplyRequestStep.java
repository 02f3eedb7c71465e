package unnamed;

/**
 * The other version's step that applies a connect request (FilteredListLoader hands it to the manager's
 * retried IO, which nothing here builds); its body was not recovered.
 */
public final class ApplyRequestStep {
    public final Object owner;
    public final Object request;
    public final Object completion;
    public final int kind;

    public ApplyRequestStep(Object owner, Object request, Object completion, int kind) {
        this.owner = owner;
        this.request = request;
        this.completion = completion;
        this.kind = kind;
    }
}
