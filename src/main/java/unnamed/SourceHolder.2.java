package unnamed;

public final class SourceHolder implements gr2 {

    public final PressInteractionPress source;

    /**
     * Only holds the source and adds no behaviour of its own.
     */
    public SourceHolder(PressInteractionPress source) {
        this.source = source;
    }
}
