// Stand-in for a DataStore's file storage (R8 name sw1): its source and the clock it reads.
package unnamed;

public final class sw1 {
    public final s75 source;
    public final b52 clock;

    public sw1(s75 source, b52 clock) {
        this.source = source;
        this.clock = clock;
    }
}
