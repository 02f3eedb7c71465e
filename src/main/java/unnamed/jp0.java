package unnamed;

/** The sources SuspendStateMachine kind 25 (which nothing here builds) combines: b.i and c. */
public final class jp0 {
    public final Source b;
    public final uy1 c;

    public jp0(Source b, uy1 c) {
        this.b = b;
        this.c = c;
    }

    public static final class Source {
        public final uy1 i;

        public Source(uy1 i) {
            this.i = i;
        }
    }
}
