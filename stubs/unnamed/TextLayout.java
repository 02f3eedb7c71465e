// Stand-in for Compose UI text's TextLayoutResult as the cursor asks it: the cursor's rectangle at an offset.
package unnamed;

public interface TextLayout {
    ClipRect cursorRect(int offset);
}
