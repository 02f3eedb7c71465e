// Stand-in for a library's R8-merged singleton lambda class held in a static field (one class, a kind).
package unnamed;

public final class IndexedHolder {
    public final int kind;

    public IndexedHolder(int kind) {
        this.kind = kind;
    }
}
