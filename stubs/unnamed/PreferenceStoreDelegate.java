// Stands in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (DataStore is not served):
// what preferencesDataStore(name, corruptionHandler, produceMigrations, scope) gives, holding the one store of
// that file once it is made (instance, made under lock).
package unnamed;

public final class PreferenceStoreDelegate {
    public final String name;
    public final Object corruptionHandler;
    public final Consumer produceMigrations;
    public final Object scope;
    public final Object lock = new Object();
    public volatile SafeDataStore instance;

    public PreferenceStoreDelegate(String name, Object corruptionHandler, Consumer produceMigrations, Object scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
