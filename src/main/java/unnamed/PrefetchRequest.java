package unnamed;

/** The other version's request to prefetch the server directory (ServerDirectory.prefetch, which nothing builds). */
public final class PrefetchRequest {
    public final int kind;
    public final Object completion;
    public final int flags;

    public PrefetchRequest(int kind, Object completion, int flags) {
        this.kind = kind;
        this.completion = completion;
        this.flags = flags;
    }
}
