// Stand-in for a DataStore's file storage: its source and the clock it reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DataStoreFileStorage {
    public final DataStoreSource source;
    public final Function0 clock;

    public DataStoreFileStorage(DataStoreSource source, Function0 clock) {
        this.source = source;
        this.clock = clock;
    }
}
