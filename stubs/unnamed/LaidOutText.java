// Stand-in for Compose UI text's TextLayoutResult as SwitchLambda kind 6 reads it: the packed size, the input, the
// paragraphs, the path of a range and whether the text overflowed.
package unnamed;

import android.graphics.Path;

public abstract class LaidOutText {
    public long size;
    public LayoutInput input;
    public ParagraphSet paragraphs;

    public abstract Path getPathForRange(int start, int end);

    public abstract boolean overflowed();
}
