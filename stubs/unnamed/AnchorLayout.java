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

    /** closestAnchor(position): the anchor nearest the position, or null for none. */
    public Object nearestAnchor(float position) {
        Object nearest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : anchors.entrySet()) {
            float distance = Math.abs(position - entry.getValue());
            if (distance <= best) {
                best = distance;
                nearest = entry.getKey();
            }
        }
        return nearest;
    }

    /** closestAnchor(position, searchUpwards): the nearest anchor at or above (or at or below) the position. */
    public Object nearestAnchorInDirection(float position, boolean searchUpwards) {
        Object nearest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : anchors.entrySet()) {
            float delta = searchUpwards ? entry.getValue() - position : position - entry.getValue();
            if (delta >= 0 && delta <= best) {
                best = delta;
                nearest = entry.getKey();
            }
        }
        return nearest;
    }

    /** minAnchor(): the lowest position, NaN with no anchors. */
    public float minPosition() {
        float min = Float.NaN;
        for (Float position : anchors.values()) {
            if (Float.isNaN(min) || position < min) {
                min = position;
            }
        }
        return min;
    }
}
