// Stand-in for the measured size a swipe-to-dismiss block (TaskDispatcher kind 18) compares the drag against.
package unnamed;

public interface DragBounds {
    float getSize();
}
