// Stand-in for Compose foundation's TextLayoutResultProxy.
package unnamed;

public abstract class LayoutResult {
    public TextLayoutInfo info;

    public abstract long localPosition(long position);
}
