package unnamed;

/** The connection history part of the other version's device screen state (DeviceSnapshot). */
public interface HistoryInfo {
}
