// Stand-in for the scrolling logic's nested-scroll connection (it only keeps the logic it belongs to).
package unnamed;

public final class FlingScrollListener {
    public final Object owner;

    public FlingScrollListener(Object owner) {
        this.owner = owner;
    }
}
