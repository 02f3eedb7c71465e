package unnamed;

/** The connection quality part of the other version's device screen state (DeviceSnapshot). */
public interface QualityInfo {
}
