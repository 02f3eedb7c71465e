/*
 * Passes a b0a straight to the xz9 constructor and adds nothing of its own.
 */
package unnamed;

public final class ConfigurationHolder extends xz9 {

    public ConfigurationHolder(b0a databaseFacade) {
        super(databaseFacade);
    }
}
