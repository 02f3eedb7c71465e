// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl): start, top, end, bottom in dp.
package unnamed;

public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float startPadding(Object layoutDirection) {
        return start;
    }

    public float endPadding(Object layoutDirection) {
        return end;
    }
}
