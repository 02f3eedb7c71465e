// Stand-in for a callback bound to its owner with a case number: ResourceEntry's start (0) and stop (1) callbacks,
// and the callback a pending registry entry is delivered to (deliver(id, result)). The stand-in delivers nowhere.
package unnamed;

public class EntryCallback {
    public final Object owner;
    public final int kind;

    public EntryCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void deliver(int id, Object result) {
    }
}
