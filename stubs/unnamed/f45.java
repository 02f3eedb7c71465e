// Stand-in for kotlinx.coroutines.internal.Segment: a segment of a concurrent linked list.
package unnamed;

public abstract class f45<S extends f45<S>> {
    public final long id;

    protected f45(long id) {
        this.id = id;
    }
}
