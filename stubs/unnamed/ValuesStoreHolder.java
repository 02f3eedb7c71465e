// Stand-in for Compose's retained-values holder as ValueThunk kind 9 (nothing here builds it) reads it: the
// holder of the ManagedValuesStore to install.
package unnamed;

public final class ValuesStoreHolder {
    public final Holder holder = new Holder();

    public static final class Holder {
        public Object store;
    }
}
