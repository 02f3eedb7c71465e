package unnamed;

/** The other version's form event: the account type changed (TaggedInvoker kind 2, which nothing builds). */
public final class TypeChanged {
    public final String type;

    public TypeChanged(String type) {
        this.type = type;
    }
}
