package unnamed;

/** The choice MainActivityAction hands on when its option is on. */
public final class EnabledChoice {
    public static final EnabledChoice INSTANCE = new EnabledChoice();

    private EnabledChoice() {}
}
