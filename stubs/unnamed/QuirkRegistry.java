// Stand-in for CameraX's device quirk registry (DeviceQuirks): the quirk of a class when this device has it.
// The host is no camera device, so it has none.
package unnamed;

public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    public Object get(Class<?> quirkClass) {
        return null;
    }
}
