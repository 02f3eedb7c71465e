package unnamed;

/**
 * The profile selection EventCollector kind 11 keeps in step with the route state: the pending and selected
 * names, and the defaults whose state holds the default NamedEntry.
 */
public final class ProfileSelectionModel {
    public final UpdatableValue pendingValue = new UpdatableValue(null);
    public final UpdatableValue selectedValue = new UpdatableValue(null);
    public final Defaults defaults;

    public ProfileSelectionModel(Defaults defaults) {
        this.defaults = defaults;
    }

    public static final class Defaults {
        // A StateFlow of NamedEntry.
        public final Object state;

        public Defaults(Object state) {
            this.state = state;
        }
    }
}
