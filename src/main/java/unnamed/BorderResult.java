package unnamed;

/** What the other version's connect-button preview (DrawPreviewLambda) draws from: how far its progress is (a check mark above 0.1). */
public final class BorderResult {
    public final double fraction;

    public BorderResult(double fraction) {
        this.fraction = fraction;
    }
}
