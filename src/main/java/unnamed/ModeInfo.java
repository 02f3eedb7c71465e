package unnamed;

/** The connection mode part of the other version's device screen state (DeviceSnapshot). */
public interface ModeInfo {
}
