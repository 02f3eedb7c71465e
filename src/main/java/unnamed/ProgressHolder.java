package unnamed;

/** Holds a progress fraction EventCollector kind 8 sets from the values it collects. */
public final class ProgressHolder {
    public final Progress progress = new Progress();

    public static final class Progress {
        public volatile float fraction;

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }
    }
}
