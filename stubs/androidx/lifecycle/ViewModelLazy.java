// Stand-in for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel, served only as an AAR): the model of a
// class from an owner's store, asked for on first use and then kept; the producers are read only then.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy<ViewModel> {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    /** The extras are produced as ViewModelLazy does, but this stand-in's provider does not read them. */
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public ViewModel getValue() {
        ViewModel model = cached;
        if (model == null) {
            extrasProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            model = new ViewModelProvider(store, factory).get(JvmClassMappingKt.getJavaClass(viewModelClass));
            cached = model;
        }
        return model;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
