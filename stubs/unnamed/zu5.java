// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilter helpers (pointerInput).
package unnamed;

public class zu5 {
}
