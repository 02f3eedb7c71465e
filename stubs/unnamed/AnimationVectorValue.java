// Stand-in for Compose animation's AnimationVector: the values an animated value converts to; reset zeroes them.
package unnamed;

public class AnimationVectorValue {
    public final float[] values;

    public AnimationVectorValue(float... values) {
        this.values = values;
    }

    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }
}
