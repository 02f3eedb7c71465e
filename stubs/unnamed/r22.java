// Stand-in for Compose UI text's FontWeight (weight 1..1000); the statics are the weights the
// compiled screens name (b = Normal 400, f = Medium 500, g = SemiBold 600, h = Bold 700, k = Black 900).
package unnamed;

public class r22 extends FontWeight {
    public static final r22 b = new r22(400);
    public static final r22 f = new r22(500);
    public static final r22 g = new r22(600);
    public static final r22 h = new r22(700);
    public static final r22 k = new r22(900);

    public final int a;

    public r22(int weight) {
        super(weight);
        this.a = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r22 && ((r22) o).a == a;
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
