package unnamed;

/** The value SwitchSupplier opcode 0 hands its callback when unconfirmed: none is known in this version. */
public final class Constants {
    public static final Object DEFAULT_ARG = null;

    private Constants() {
    }
}
