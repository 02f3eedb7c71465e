// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange.
package unnamed;

public class r44 {
}
