// Stand-in for androidx.compose.foundation Animatable/DraggableState (getOffset, snapTo).
package unnamed;

public class DragState {
}
