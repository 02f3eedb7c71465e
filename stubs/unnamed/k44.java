// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass.
package unnamed;

public enum k44 {
    Initial,
    Main,
    Final
}
