package unnamed;

import java.util.List;

/** The other version's device-list state: the account's devices (SwitchedCallback case 4). */
public final class DeviceListValue {
    public final List devices;

    public DeviceListValue(List devices) {
        this.devices = devices;
    }
}
