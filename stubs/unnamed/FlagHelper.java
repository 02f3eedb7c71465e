// Stand-in for a Compose state setter R8 outlined: a boolean flag written to a state.
package unnamed;

public final class FlagHelper {
    private FlagHelper() {}

    public static void setFlag(RegionState state, boolean value) {
        state.setValue(value);
    }
}
