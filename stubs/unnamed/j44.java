// Stand-in for androidx.compose.ui.input.pointer.PointerEvent.
package unnamed;

public class j44 {
}
