// Stand-in for the state a library gesture box reads (AppUtils.renderDeviceStatus): whether its gestures are on
// (isDataLimited) and the value they key on.
package unnamed;

public class DeviceConfig {
    public boolean enabled;
    public Object dataLeft;

    public boolean isDataLimited() {
        return enabled;
    }
}
