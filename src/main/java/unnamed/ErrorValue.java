package unnamed;

/** The other version's connection error state: the reason the connection failed (SwitchedCallback case 24). */
public final class ErrorValue {
    public final Object reason;

    public ErrorValue(Object reason) {
        this.reason = reason;
    }
}
