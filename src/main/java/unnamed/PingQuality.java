package unnamed;

/** How good a measured ping is, as the speed-test screen colours it (SpeedTestScreenKt.phaseColor, by ordinal). */
public enum PingQuality {
    Good,
    Fair,
    Poor,
    Unknown
}
