package unnamed;

/** Rates a measured ping for the server badge. */
public final class StateUtils {
    private StateUtils() {}

    /** The quality of a round trip of score milliseconds, on the speed-test screen's tiers (PingUtils). */
    public static SignalQuality qualityFromScore(int score) {
        if (score <= PingUtils.GOOD_MAX_MILLIS) return SignalQuality.Good;
        if (score <= PingUtils.FAIR_MAX_MILLIS) return SignalQuality.Fair;
        return SignalQuality.Bad;
    }
}
