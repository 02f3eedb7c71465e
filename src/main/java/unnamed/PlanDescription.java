package unnamed;

/** A store product's title and subtitle string resources, as an option row shows them. */
public final class PlanDescription {
    public final String productId;
    public final int titleRes;
    public final int subtitleRes;

    public PlanDescription(String productId, int titleRes, int subtitleRes) {
        this.productId = productId;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
