package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The sources SuspendStateMachine kind 25 (which nothing here builds) combines: b.i and c. */
public final class jp0 {
    public final Source b;
    public final Flow<Object> c;

    public jp0(Source b, Flow<Object> c) {
        this.b = b;
        this.c = c;
    }

    public static final class Source {
        public final Flow<Object> i;

        public Source(Flow<Object> i) {
            this.i = i;
        }
    }
}
