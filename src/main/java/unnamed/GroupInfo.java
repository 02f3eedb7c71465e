package unnamed;

/** The server group part of the other version's device screen state (DeviceSnapshot). */
public interface GroupInfo {
}
