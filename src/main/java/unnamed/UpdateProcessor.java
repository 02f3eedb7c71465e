/*
 * An Updater whose start() builds an asynchronous task chain, and createRequest builds a Request2
 * carrying one int value. start() loads from settings on the executor, then runs UpdateStep 1 and
 * FunctionStep 16 on the completing thread, then UpdateStep 0 on the executor. It recovers
 * UpdateFailure through MappingFunction.ERROR_FORMAT, registers the chain with the reporter and
 * returns it.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class UpdateProcessor implements Updater {
    public final Context context;
    public final Dependency settings;
    public final OperationHandler store;
    public final Store reporter;
    public final ExecutorService executor;
    public final LocalDataStore localDataStore;
    public final Listener2 prefs;

    public UpdateProcessor(Context context, Dependency settings, OperationHandler store, Store reporter, ExecutorService executor, LocalDataStore localDataStore, Listener2 prefs) {
        this.context = context;
        this.settings = settings;
        this.store = store;
        this.reporter = reporter;
        this.executor = executor;
        this.localDataStore = localDataStore;
        this.prefs = prefs;
    }

    public static Request2 createRequest(int value) {
        ViewModelBase builder = Request2.newBuilder();
        builder.clear();
        ((Request2) builder.message).setValue(value);
        return (Request2) builder.build();
    }

    @Override
    public final TaskChain start() {
        Dependency settings = this.settings;
        // A null settings throws NullPointerException before any work is submitted.
        Objects.requireNonNull(settings);
        TaskChain chain = TaskChain.fromFuture(TaskUtils.submit(new UpdateCallable(10, settings), this.executor));
        UpdateStep one = new UpdateStep(this, 1);
        DirectExecutor direct = DirectExecutor.INSTANCE;
        // The chain reads inside out: then(step 1), map(FunctionStep 16), then(step 0 on the
        // executor), then recover. Only UpdateFailure is recovered; other failures pass through to
        // the returned chain.
        TaskChain recover = TaskUtils.recover(TaskUtils.then(TaskUtils.map(TaskUtils.then(chain, one, direct), new FunctionStep(16, this), direct), new UpdateStep(this, 0), this.executor), UpdateFailure.class, MappingFunction.ERROR_FORMAT, direct);
        // The chain is stored under key 15202, and that same recovered chain is what the caller
        // receives.
        this.reporter.put(15202, recover);
        return recover;
    }
}
