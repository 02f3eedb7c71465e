// Stand-in for Compose foundation's TextLayoutResultProxy: the text layout it holds.
package unnamed;

public final class LayoutResultHolder {
    public final LaidOutText layout;

    public LayoutResultHolder(LaidOutText layout) {
        this.layout = layout;
    }
}
