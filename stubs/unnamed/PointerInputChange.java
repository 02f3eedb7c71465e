// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: whether the pointer is down now (c) and was
// (d), and whether the change was consumed (e).
package unnamed;

public class PointerInputChange {
    public final boolean c;
    public final boolean d;
    public boolean e;

    public PointerInputChange(boolean pressed, boolean previousPressed) {
        this.c = pressed;
        this.d = previousPressed;
    }
}
