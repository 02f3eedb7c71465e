// Stand-in for a library's R8-merged singleton held in a static field (one class, a kind), as IndexedHolder.
package unnamed;

public final class SemaphorePool {
    public final int kind;

    public SemaphorePool(int kind) {
        this.kind = kind;
    }
}
