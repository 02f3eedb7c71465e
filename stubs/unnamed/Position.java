// Stand-in for a boxed Compose UI Offset as the selection handles return it (TaskAction kinds 3 and 19).
package unnamed;

public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }
}
