package unnamed;

public final class SourceHolder implements gr2 {

    public final yi2 source;

    /**
     * Only holds the source and adds no behaviour of its own.
     */
    public SourceHolder(yi2 source) {
        this.source = source;
    }
}
