package unnamed;

/** The data quota as the plan card shows it: unlimited (active premium), limited (with what is left), or unknown. */
public abstract class QuotaState {
    QuotaState() {}

    public static final class Unknown extends QuotaState {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {}
    }
}
