// Stand-in for the default corruption handler of a DataStore (R8 name fm, kind 26: no handler).
package unnamed;

public final class fm implements CorruptionHandler {
    public final int kind;

    public fm(int kind) {
        this.kind = kind;
    }
}
