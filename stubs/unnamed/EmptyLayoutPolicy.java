// Stand-in for Compose foundation's SpacerMeasurePolicy: a leaf that takes the size its constraints give it.
package unnamed;

public final class EmptyLayoutPolicy {
    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();

    private EmptyLayoutPolicy() {}
}
