package unnamed;

/**
 * The home screen's locals that MainContent provides around Home: homeLocal, a reference bound to the home
 * view model; ACCOUNT_LOCAL, a reference bound to the account store. Outside Home there are none.
 */
public final class ContentLocals {
    private static final CompositionLocalKey HOME_LOCAL = new CompositionLocalKey(() -> null);
    public static final CompositionLocalKey ACCOUNT_LOCAL = new CompositionLocalKey(() -> null);

    private ContentLocals() {}

    public static CompositionLocalKey homeLocal() {
        return HOME_LOCAL;
    }
}
