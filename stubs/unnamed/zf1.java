// Stand-in for Compose UI unit's DensityImpl(density, fontScale).
package unnamed;

public final class zf1 extends Density {
    public zf1(float density, float fontScale) {
        super(density, fontScale);
    }
}
