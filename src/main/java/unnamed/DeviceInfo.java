package unnamed;

/** The other version's registered device, as its account sync compares it: the device id. */
public final class DeviceInfo {
    public final String id;

    public DeviceInfo(String id) {
        this.id = id;
    }
}
