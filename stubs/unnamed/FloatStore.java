// Stand-in for Compose UI unit's Density as some callers see it: toPx(dp). The stand-in draws
// nothing, so one dp is one pixel unless an implementation says otherwise.
package unnamed;

public interface FloatStore {
    default float toPx(float dp) {
        return dp;
    }

    default float density() {
        return 1.0f;
    }

    default float fontScale() {
        return 1.0f;
    }
}
