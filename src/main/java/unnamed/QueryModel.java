package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A search field's model as VpnTaskCoroutine bodies 6 and 7 (which nothing here builds) read it: the suspend submit
 * block and the query state it updates.
 */
public final class QueryModel {
    public final Function2<Object, Object, Object> onSubmit;
    public final QueryState queryState;

    public QueryModel(Function2<Object, Object, Object> onSubmit, QueryState queryState) {
        this.onSubmit = onSubmit;
        this.queryState = queryState;
    }

    public interface QueryState {
        void update(Object query);
    }
}
