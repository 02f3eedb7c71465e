package unnamed;

/** Rates a measured ping for the server badge. */
public final class StateUtils {
    private StateUtils() {}

    /**
     * The quality of a round trip of score milliseconds: under 100 ms good, under 250 ms fair, slower bad. (The app's
     * own limits are not in the recovered sources; these are the usual VPN ping tiers.)
     */
    public static SignalQuality qualityFromScore(int score) {
        if (score < 100) return SignalQuality.Good;
        if (score < 250) return SignalQuality.Fair;
        return SignalQuality.Bad;
    }
}
