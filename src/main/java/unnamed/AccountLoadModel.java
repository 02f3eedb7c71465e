package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The other version's account loader as VpnTaskCoroutine body 3 (which nothing here builds) reads it: the selection
 * and item flows, the loaders, the error handler and its state. (AccountViewModel is the server list's model here.)
 */
public final class AccountLoadModel {
    public final Flow selectionFlow;
    public final SuspendFunction0 accountLoader;
    public final Repository repository;
    public final Store store;
    public final Function1<Object, Object> errorHandler;
    public final MutableStateFlow<Object> uiState;

    public AccountLoadModel(Flow selectionFlow, SuspendFunction0 accountLoader, Repository repository, Store store, Function1<Object, Object> errorHandler, MutableStateFlow<Object> uiState) {
        this.selectionFlow = selectionFlow;
        this.accountLoader = accountLoader;
        this.repository = repository;
        this.store = store;
        this.errorHandler = errorHandler;
        this.uiState = uiState;
    }

    public static void applyData(AccountLoadModel model, AccountData data) {
        throw new UnsupportedOperationException("the other version's account data");
    }

    public interface Repository {
        Object load(Object continuation);
    }

    public static final class Store {
        public final Flow items;

        public Store(Flow items) {
            this.items = items;
        }
    }
}
