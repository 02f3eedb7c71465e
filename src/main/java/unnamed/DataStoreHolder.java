/*
 * Creates a file-backed preference store for the given file name and lets callers run blocks
 * against it on the calling thread. The constructor builds a PreferenceStoreDelegate from a
 * corruption handler, a migrations producer and an IO coroutine scope. It then creates the store
 * inside the delegate's lock, but only if the delegate holds no instance yet. runWithStore relies
 * on the constructor having set dataStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreHolder {
    public final DataStoreApi dataStore;

    public final String fileName;

    public final ThreadLocal reentryGuard;

    public static final kotlin.reflect.KProperty[] delegatedProperties;

    static {
        // Property metadata for the delegated dataStore accessor; the constructor reads it back as
        // delegatedProperties[0].
        PropertyRef dataStoreProperty = new PropertyRef(CallableRef.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflections.FACTORY.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{dataStoreProperty};
    }

    public DataStoreHolder(Context context, String str) {

        // getClass() throws NullPointerException for a null context before any field is set.
        context.getClass();
        this.fileName = str;
        this.reentryGuard = new ThreadLocal<>();

        // Lambda id 0 becomes the corruption handler and lambda id 1 turns a Context into the list
        // of migrations; both capture this holder.
        HolderLambda handlerLambda = new HolderLambda(this, 0);
        WrappedLambda corruptionHandler = new WrappedLambda(11, handlerLambda);
        Consumer migrationsProducer = new HolderLambda(this, 1);
        kotlinx.coroutines.CoroutineDispatcher commonPool = CoroutineDispatchers2.DEFAULT;
        kotlinx.coroutines.CoroutineScope scope = Coroutines.scopeOf(IoDispatcher.INSTANCE.plus(AppUtils.createEmptyBuilder()));
        PreferenceStoreDelegate preferenceDataStore = new PreferenceStoreDelegate(str, corruptionHandler, migrationsProducer, scope);

        delegatedProperties[0].getClass();
        // Double-checked creation of the single store instance
        SafeDataStore store = preferenceDataStore.instance;
        if (store == null) {
            // The instance is checked again inside the lock, so two threads that both pass the
            // outer null check still create only one store.
            synchronized (preferenceDataStore.lock) {
                if (preferenceDataStore.instance == null) {
                    // The migrations and the file location come from the application context, not
                    // from the context passed in.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    List list = (List) migrationsProducer.invoke(applicationContext);
                    FileProducer fileProducer = new FileProducer(15, applicationContext, preferenceDataStore);
                    list.getClass();
                    FileStorage storage = new FileStorage(FileSystems.SYSTEM, new PathLambda(21, fileProducer));
                    // The migration list is handed to the file store as its single init task.
                    List initTasks = CommonUtils.listOf(new SuspendLambdaImpl(list, null, 5));
                    FileDataStore fileStore = new FileDataStore(storage, initTasks, corruptionHandler, scope);
                    SafeDataStore inner = new SafeDataStore(fileStore);
                    // The file store is wrapped in two SafeDataStore layers before it is published
                    // on the delegate.
                    preferenceDataStore.instance = new SafeDataStore(inner);
                }
                store = preferenceDataStore.instance;
                store.getClass();
            }
        }
        this.dataStore = store;
    }

    public final void runWithStore(Consumer block) {

        SuspendLambdaImpl task = new SuspendLambdaImpl(this, block, null, 26);
        // runBlocking holds the calling thread until the suspend task finishes; that task captures
        // this holder and the block.
        PrefsSnapshot snapshot = (PrefsSnapshot) Coroutines.runBlocking(EmptyContext.INSTANCE, task);
    }
}
