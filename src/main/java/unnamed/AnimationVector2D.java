/*
 * Mutable two-component float vector for the AnimationVector contract, with index 0 mapped to v1
 * and index 1 mapped to v2.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        // Any index other than 0 or 1 reads as 0.0, so callers looping from 0 to getSize never
        // reach that case.
        switch (index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            default:
                return 0.0F;
        }
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override
    public void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
    }

    @Override
    public void set(int index, float value) {
        // Writes to indices outside 0 and 1 are ignored and leave both components unchanged.
        switch (index) {
            case 0:
                this.v1 = value;
                break;
            case 1:
                this.v2 = value;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D typedOther = (AnimationVector2D) other;
            return typedOther.v1 == this.v1 && typedOther.v2 == this.v2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the components as 31 * hash(v1) + hash(v2), so swapping v1 and v2 usually
        // changes the hash.
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
