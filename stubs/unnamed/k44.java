// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass.
package unnamed;

public class k44 {
}
