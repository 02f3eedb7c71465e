package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The lambdas DataStoreHolder gives its preferences store, merged by kind. Kind 0 is the corruption handler's
 * new data: a file that no longer reads starts over with no preferences. Kind 1 produces the migrations for the
 * application context: the store has none to run.
 */
public final class HolderLambda implements Consumer {
    public final Object owner;
    public final int kind;

    public HolderLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            return new ReactiveState(new LinkedHashMap<>(), true);
        }
        return Collections.emptyList();
    }
}
