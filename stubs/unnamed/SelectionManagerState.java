// Stand-in for Compose foundation's SelectionManager as the magnifier reads it: the selectables by anchor, the
// container's coordinates and the drag position (a state holding a PackedOffset).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SelectionManagerState {
    public final Map<SelectionAnchor, SelectableLayout> selectables = new HashMap<>();
    public Coordinates containerCoordinates;
    public final MutableValue dragPosition = StateFactory.mutableStateOf(new PackedOffset(0L));

    public SelectableLayout anchorLayout(SelectionAnchor anchor) {
        return selectables.get(anchor);
    }
}
