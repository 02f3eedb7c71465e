// Stand-in for Compose UI unit's DensityImpl(density, fontScale).
package unnamed;

public final class DensityImpl extends Density {
    public DensityImpl(float density, float fontScale) {
        super(density, fontScale);
    }
}
