package unnamed;

/**
 * Holds one y17 source, fixed at construction.
 */
public final class SourceHolder {
    public final y17 source;

    public SourceHolder(y17 source) {
        this.source = source;
    }
}
