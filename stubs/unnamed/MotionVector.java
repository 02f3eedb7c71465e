// MotionVector stands in for Compose animation's AnimationVector as LoginPoller's decay animation uses it: a fixed
// number of float components, read and written by index, and a new zero vector of the same size.
package unnamed;

public abstract class MotionVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int size();

    public abstract MotionVector newVector();

    /** A vector of any size, as the copies and new vectors need. */
    public static final class Of extends MotionVector {
        public final float[] values;

        public Of(int size) {
            this.values = new float[size];
        }

        @Override
        public float get(int index) {
            return this.values[index];
        }

        @Override
        public void set(int index, float value) {
            this.values[index] = value;
        }

        @Override
        public int size() {
            return this.values.length;
        }

        @Override
        public MotionVector newVector() {
            return new Of(this.values.length);
        }
    }
}
