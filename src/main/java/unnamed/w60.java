package unnamed;

/** Merged semantics blocks; kind 19 gives the problem report's description field its label as content description. Carried. */
public final class w60 implements d52 {
    public final String label;
    public final int kind;

    public w60(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
