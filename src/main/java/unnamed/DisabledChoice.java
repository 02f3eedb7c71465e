package unnamed;

/** The choice MainActivityAction hands on when its option is off. */
public final class DisabledChoice {
    public static final DisabledChoice INSTANCE = new DisabledChoice();

    private DisabledChoice() {}
}
