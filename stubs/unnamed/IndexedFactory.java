// Stand-in for a library's R8-merged singleton lambda class held in a static field (one class, a kind).
package unnamed;

public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
