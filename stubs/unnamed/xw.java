// Stand-in for Compose foundation's Arrangement.SpacedAligned: space (dp), rtlMirror, alignment.
package unnamed;

public class xw {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public xw(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
