// Stand-in for Compose UI text's BaselineShift.
package unnamed;

public final class ShadowHolder {
    public final float multiplier;

    public ShadowHolder(float multiplier) {
        this.multiplier = multiplier;
    }
}
