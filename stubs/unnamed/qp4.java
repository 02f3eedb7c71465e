// Stand-in for Compose UI text's ResourceFont: a font resource id with its weight and style.
package unnamed;

public final class qp4 {
    public final int resId;
    public final r22 weight;
    public final int style;

    public qp4(int resId, r22 weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
