// Stand-in for the R8-merged flag objects DeviceLoginHelper.STATE_ZERO/STATE_ONE.
package unnamed;

public final class StateFlag {
    public final int value;

    public StateFlag(int value) {
        this.value = value;
    }
}
