// Stand-in for Compose foundation's PaddingValuesImpl (start, top, end, bottom in dp).
package unnamed;

public final class ez3 {
    public final float a, b, c, d;

    public ez3(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
