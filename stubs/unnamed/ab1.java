// Stand-in for a DataStore (R8 name ab1): its storage, initializers, corruption handler and scope.
package unnamed;

import java.util.List;

public final class ab1 {
    public final sw1 storage;
    public final List initializers;
    public final n61 corruptionHandler;
    public final f41 scope;

    public ab1(sw1 storage, List initializers, n61 corruptionHandler, f41 scope) {
        this.storage = storage;
        this.initializers = initializers;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
