// Stand-in for the TextRange companion read by TaskAction kind 19.
package unnamed;

public final class SelectionOffsets {
    public static final int DEFAULT = 0;

    private SelectionOffsets() {}
}
