// Stand-in for androidx.datastore's MutablePreferences as the heartbeat store (DelegatedLambda kind 4) edits it.
package unnamed;

import java.util.Map;
import java.util.Set;

public interface Editor {
    Map asMap();

    void put(Key key, Object value);

    void putSet(Key key, Set value);
}
