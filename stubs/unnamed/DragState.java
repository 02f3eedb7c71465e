// Stand-in for Compose foundation's draggable state (Animatable-like): the offset, set at once by snapTo.
package unnamed;

public class DragState {
    private float offset;

    public float getOffset() {
        return offset;
    }

    public void snapTo(float target) {
        offset = target;
    }
}
