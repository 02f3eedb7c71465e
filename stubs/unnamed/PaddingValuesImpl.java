// Stand-in for Compose foundation's PaddingValuesImpl (start, top, end, bottom in dp).
package unnamed;

public final class PaddingValuesImpl {
    public final float a, b, c, d;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
