package unnamed;

/** The home screen's local for the connection's status (MainContent provides AppContainer.statusState's phase around Home). */
public final class StatusLocals {
    private static final CompositionLocalKey STATUS = new CompositionLocalKey(() -> null);

    private StatusLocals() {}

    public static CompositionLocalKey status() {
        return STATUS;
    }
}
