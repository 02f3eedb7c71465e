package unnamed;

/** Grades a ping for its colour, on the tiers of SignalQuality (the ping badge's): SpeedTestScreenKt.phaseColor reads the ordinal. */
public final class PingUtils {
    /** Up to this many milliseconds a ping is good. */
    public static final int GOOD_MAX_MILLIS = 100;
    /** Up to this many milliseconds a ping is fair; above it, poor. */
    public static final int FAIR_MAX_MILLIS = 250;

    private PingUtils() {}

    /** A missing, zero or negative ping is no measurement. */
    public static SignalQuality quality(Integer ping) {
        if (ping == null || ping <= 0) {
            return SignalQuality.Unmeasured;
        }
        if (ping <= GOOD_MAX_MILLIS) {
            return SignalQuality.Good;
        }
        return ping <= FAIR_MAX_MILLIS ? SignalQuality.Fair : SignalQuality.Bad;
    }
}
