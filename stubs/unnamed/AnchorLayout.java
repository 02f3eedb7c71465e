// Stand-in for Compose foundation's DraggableAnchors (MapDraggableAnchors): each anchor value's position.
package unnamed;

import java.util.Map;

public final class AnchorLayout {
    public final Map<Object, Float> anchors;

    public AnchorLayout(Map<Object, Float> anchors) {
        this.anchors = anchors;
    }

    /** NaN for a value that is no anchor. */
    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position == null ? Float.NaN : position;
    }
}
