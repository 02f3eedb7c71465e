package unnamed;

/** Merged draw blocks; kind 23 draws the problem report's sent mark in the accent colour. Carried: nothing is drawn here. */
public final class r12 implements d52 {
    public final int kind;
    public final MyWayColors colors;

    public r12(int kind, MyWayColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object drawScope) {
        return ca6.a;
    }
}
