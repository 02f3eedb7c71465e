package unnamed;

/** No data limit (an active premium subscription). */
public final class QuotaUnlimited extends QuotaState {
    public static final QuotaUnlimited INSTANCE = new QuotaUnlimited();

    private QuotaUnlimited() {}
}
