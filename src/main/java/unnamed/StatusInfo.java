package unnamed;

/** The status part of the other version's device screen state (DeviceSnapshot). */
public interface StatusInfo {
}
