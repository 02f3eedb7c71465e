// Stand-in for kotlinx.coroutines.internal.Segment: a segment of a concurrent linked list.
package unnamed;

public abstract class Segment<S extends Segment<S>> {
    public final long id;

    protected Segment(long id) {
        this.id = id;
    }
}
