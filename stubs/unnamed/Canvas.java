// Stand-in for androidx.compose.ui.graphics.Canvas.
// d = save, q = restore.
package unnamed;

public class Canvas {

    public int saves;

    public void d() {
        saves++;
    }

    public void q() {
        saves--;
    }
}
