package unnamed;

/**
 * The composition locals MainContent provides to everything below it. KEY holds the activity's launcher
 * (SuspendLambdaImpl kind 29: starts the intent it is given from the activity); there is none outside it.
 */
public final class LocalKeys {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(null);

    private LocalKeys() {}
}
