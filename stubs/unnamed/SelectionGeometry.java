// Stand-in for Compose foundation's selection handle geometry (TaskAction kind 3).
package unnamed;

public final class SelectionGeometry {
    private SelectionGeometry() {}

    /** The stand-in renderer lays no text out: the handle keeps the unspecified position. */
    public static long handlePosition(CursorProvider provider, long magnifierSize, long anchor) {
        return 9205357640488583168L;
    }
}
