// Stand-in for Compose UI text's AndroidFontResolveInterceptor (the system's font weight adjustment).
package unnamed;

public final class FontWeightOffset {
    public final int weightAdjustment;

    public FontWeightOffset(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
