// Stand-in for Compose UI unit's Density as some callers see it: toPx(dp). The stand-in draws
// nothing, so one dp is one pixel unless an implementation says otherwise.
package unnamed;

public interface FloatStore {
    default float toPx(float dp) {
        return dp;
    }
}
