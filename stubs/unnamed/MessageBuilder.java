// Stands in for protobuf-lite's GeneratedMessageLite.Builder as androidx DataStore's preferences proto uses it:
// the builder works on a copy of the message it came from (copy on write) and build() gives that copy.
package unnamed;

public abstract class MessageBuilder {
    /** The message being built; the original until ensureMutable makes it a copy. */
    public Object instance;
    private boolean copied;

    protected MessageBuilder(Object instance) {
        this.instance = instance;
    }

    protected abstract Object copyOf(Object message);

    /** copyOnWrite: the first change works on a copy, so the message the builder came from stays as it was. */
    public void ensureMutable() {
        if (!copied) {
            instance = copyOf(instance);
            copied = true;
        }
    }

    public Object build() {
        copied = false;
        return instance;
    }
}
