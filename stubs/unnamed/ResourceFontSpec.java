// Stand-in for Compose UI text's ResourceFont: a font resource id with its weight and style.
package unnamed;

public final class ResourceFontSpec {
    public final int resId;
    public final FontWeightSpec weight;
    public final int style;

    public ResourceFontSpec(int resId, FontWeightSpec weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
