/*
 * Implements AdLoader by forwarding every call except load to the AdDelegate obtained from the
 * delegate dependency. load instead builds a result from one of two sources chosen by useCache,
 * adding error handling and Fallback steps on the wj9.INSTANCE executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public final class DelegatingAdLoader implements AdLoader {
    public final Dependency cacheProvider;
    public final Dependency delegate;
    public final Dependency networkProvider;
    public final boolean useCache;
    public final long ttlMillis;

    public DelegatingAdLoader(Dependency cacheProvider, Dependency delegate, Dependency networkProvider, boolean useCache, long ttlMillis) {
        this.cacheProvider = cacheProvider;
        this.delegate = delegate;
        this.networkProvider = networkProvider;
        this.useCache = useCache;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final int getType() {
        // The delegate is fetched through get() on every call and cast to AdDelegate.
        return ((AdDelegate) delegate.get()).getType();
    }

    @Override
    public final PendingResult createAd(Context context, View view, Activity activity) {
        return ((AdDelegate) delegate.get()).createAd(context, view, activity);
    }

    @Override
    public final void onInput(InputEvent event) {
        ((AdDelegate) delegate.get()).onInput(event);
    }

    @Override
    public final PendingResult createAdWithId(Context context, String id, View view) {
        return ((AdDelegate) delegate.get()).createAdWithId(context, id, view);
    }

    @Override
    public final String getName() {
        return ((AdDelegate) delegate.get()).getName();
    }

    @Override
    public final PendingResult load() {
        if(useCache) {
            // With useCache set, owned products are loaded from the PurchaseFlow behind
            // cacheProvider; Throwable failures go to Handlers.onLoadError, and Fallback steps
            // tagged 1 and then 2 are chained in that order.
            PendingResult ownedProducts = ListenableAdapters.toListenable(((PurchaseFlow) cacheProvider.get()).loadOwnedProducts());
            wj9 executor = wj9.INSTANCE;

            PendingResult recovered = th6.q(th6.n(ownedProducts, Throwable.class, Handlers.onLoadError, executor), new Fallback(this, 1), executor);
            PendingResult result = th6.q(recovered, new Fallback(this, 2), executor);
            return result;
        } else {
            // Without useCache, the OperationHandler behind networkProvider supplies the result;
            // failures go to Handlers.onCacheError, a Fallback tagged 0 follows, and a
            // ListenerAdapter tagged 7 is registered on the final result.
            PendingResult operationResult = ListenableAdapters.toListenable(((OperationHandler) networkProvider.get()).getResult());
            wj9 executor = wj9.INSTANCE;
            PendingResult result = th6.q(th6.n(operationResult, Throwable.class, Handlers.onCacheError, executor), new Fallback(this, 0), executor);
            result.addListener(new ListenerAdapter(7, this), executor);
            return result;
        }

    }

    @Override
    public final PendingResult prepare(Context context) {
        return ((AdDelegate) delegate.get()).prepare(context);
    }


}
