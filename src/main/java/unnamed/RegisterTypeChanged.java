package unnamed;

/** The other version's form event: the account type changed while registering (TaggedInvoker kind 2). */
public final class RegisterTypeChanged {
    public final String type;

    public RegisterTypeChanged(String type) {
        this.type = type;
    }
}
