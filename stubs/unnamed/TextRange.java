// Stand-in for androidx.compose.ui.text.TextRange (static helpers): a range packed as start << 32 | end;
// f = min, e = max.
package unnamed;

public class TextRange {
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
