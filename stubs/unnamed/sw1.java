// Stand-in for a DataStore's file storage (R8 name sw1): its source and the clock it reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class sw1 {
    public final s75 source;
    public final Function0 clock;

    public sw1(s75 source, Function0 clock) {
        this.source = source;
        this.clock = clock;
    }
}
