// Stand-in for androidx.compose.ui.layout.MeasureResult: the measured width and height (0 here: nothing is
// laid out).
package unnamed;

public class MeasureResult {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
