package unnamed;

/** The other version's secure store as the sign-in callbacks close it before reporting (SwitchedCallback 0, 21). */
public class SecureStore {
    public boolean closed;

    public static void close(SecureStore store) {
        store.closed = true;
    }
}
