// Stand-in for Compose UI text's FontWeight (weight 1..1000); the statics are the weights the
// compiled screens name (b = Normal 400, f = Medium 500, g = SemiBold 600, h = Bold 700, k = Black 900).
package unnamed;

public class FontWeightSpec extends FontWeight {
    public static final FontWeightSpec b = new FontWeightSpec(400);
    public static final FontWeightSpec f = new FontWeightSpec(500);
    public static final FontWeightSpec g = new FontWeightSpec(600);
    public static final FontWeightSpec h = new FontWeightSpec(700);
    public static final FontWeightSpec k = new FontWeightSpec(900);

    public final int a;

    public FontWeightSpec(int weight) {
        super(weight);
        this.a = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightSpec && ((FontWeightSpec) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(" + a + ")";
    }
}
