/*
 * Builds an object on each get() call from whatever the wrapped ServiceProvider returns, with
 * counter choosing the recipe. Most recipes cast the provided value to a specific service type and
 * wrap it in a DispatchingProvider paired with the IO, CPU or MAIN dispatcher. Some recipes add a
 * further wrapper or return the result inside a set. Nothing is cached here, so each get() calls
 * provider.get() again and usually builds a fresh object.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ModuleProvider implements Provider2 {
    /**
     * Selects the switch case in get(); because it is fixed at construction, one instance always
     * follows the same recipe.
     */
    public final int counter;
    /**
     * Source of the single input value each recipe casts; a value of the wrong type makes that
     * cast throw ClassCastException.
     */
    public final ServiceProvider provider;

    public ModuleProvider(ProviderModule module, ServiceProvider provider, int counter) {
        this.counter = counter;
        this.provider = provider;
    }

    @Override
    public Object get() {
        int counter = this.counter;
        ServiceProvider provider = this.provider;
        switch (counter) {
            case 0: {
                ProxyClient proxyClient = (ProxyClient) provider.get();
                // The IO dispatcher is checked for null before use in every IO recipe, while the
                // CPU and MAIN recipes pass their dispatcher unchecked.
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(proxyClient, ioDispatcher);
            }
            case 1: {
                AdService adService = (AdService) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                Flag adsEnabled = FeatureFlags.adsEnabled;
                Set set;
                // The flag value is unboxed from the feature flag map, so the set holds the ad
                // service wrapper only when the flag is true; a null entry would throw
                // NullPointerException on unboxing.
                if ((Boolean) FlagConfig.instance.values.get(adsEnabled)) {
                    set = Collections.singleton(new DispatchingProvider(adService, ioDispatcher));
                } else {
                    // With the flag off, an empty immutable set is returned rather than null, so
                    // the result can always be iterated.
                    set = Collections.EMPTY_SET;
                }
                NullChecks.requireNotNull(set);
                return set;
            }
            case 2: {
                // Counters 2 and 3 wrap the same AppLifecycle input and differ only in the wrapper
                // class.
                AppLifecycle appLifecycle = (AppLifecycle) provider.get();
                return new WrapperA(appLifecycle);
            }
            case 3: {
                AppLifecycle appLifecycle = (AppLifecycle) provider.get();
                return new WrapperB(appLifecycle);
            }
            case 4: {
                // The authorizer and IO dispatcher go directly into WrapperC rather than into a
                // DispatchingProvider.
                Authorizer authorizer = (Authorizer) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new WrapperC(authorizer, ioDispatcher);
            }
            case 5: {
                Context context = (Context) provider.get();
                return new CookieMessageHandler();
            }
            case 6: {
                AdOpenManager appOpenAdManager = (AdOpenManager) provider.get();
                // Counter 6 adds a WrapperD layer around a CPU-dispatched provider; counters 21
                // and 22 build the same shape around a DispatchMap.
                DispatchingProvider dispatcher = new DispatchingProvider(appOpenAdManager, DispatcherDefaults.CPU);
                int state = CompactSet.state;
                return new WrapperD(dispatcher);
            }
            case 7: {
                AdOpenManager appOpenAdManager = (AdOpenManager) provider.get();
                // Counters 7 and 10 produce identical results: a one-element immutable set holding
                // a CPU-dispatched provider for the AdOpenManager.
                Set set = Collections.singleton(new DispatchingProvider(appOpenAdManager, DispatcherDefaults.CPU));
                NullChecks.requireNotNull(set);
                return set;
            }
            case 8: {
                AdPlayManager interstitialAd = (AdPlayManager) provider.get();
                // Counters 8 and 9 are the only recipes that use the MAIN dispatcher.
                return new DispatchingProvider(interstitialAd, DispatcherDefaults.MAIN);
            }
            case 9: {
                AdPlayManager adPlayManager = (AdPlayManager) provider.get();
                return new DispatchingProvider(adPlayManager, DispatcherDefaults.MAIN);
            }
            case 10: {
                AdOpenManager appOpenAdManager = (AdOpenManager) provider.get();
                Set set = Collections.singleton(new DispatchingProvider(appOpenAdManager, DispatcherDefaults.CPU));
                NullChecks.requireNotNull(set);
                return set;
            }
            case 11: {
                AdLoadManager adLoadManager = (AdLoadManager) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(adLoadManager, ioDispatcher);
            }
            case 12: {
                // The FirebaseOptionsProvider goes into WrapperE with no dispatcher.
                FirebaseOptionsProvider optionsProvider = (FirebaseOptionsProvider) provider.get();
                return new WrapperE(optionsProvider);
            }
            case 13: {
                // Counters 13 and 14 build the same IO-dispatched provider around the remote
                // session.
                ConfigRemoteSession remoteSession = (ConfigRemoteSession) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(remoteSession, ioDispatcher);
            }
            case 14: {
                ConfigRemoteSession remoteSession = (ConfigRemoteSession) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(remoteSession, ioDispatcher);
            }
            case 15: {
                // Counters 15 through 20 build identical CPU-dispatched providers around the
                // CrossingDecorator input.
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 16: {
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 17: {
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 18: {
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 19: {
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 20: {
                CrossingDecorator decorator = (CrossingDecorator) provider.get();
                return new DispatchingProvider(decorator, DispatcherDefaults.CPU);
            }
            case 21: {
                DispatchMap dispatchMap = (DispatchMap) provider.get();
                DispatchingProvider dispatch = new DispatchingProvider(dispatchMap, DispatcherDefaults.CPU);
                int state = CompactSet.state;
                return new WrapperD(dispatch);
            }
            case 22: {
                DispatchMap dispatchMap = (DispatchMap) provider.get();
                DispatchingProvider dispatch = new DispatchingProvider(dispatchMap, DispatcherDefaults.CPU);
                int state = CompactSet.state;
                return new WrapperD(dispatch);
            }
            case 23: {
                ExceptionEmitter emitter = (ExceptionEmitter) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(emitter, ioDispatcher);
            }
            case 24: {
                // Counters 24 through 28 and the default branch share one recipe: an IO-dispatched
                // provider around the ExternalBrowser input.
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
            case 25: {
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
            case 26: {
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
            case 27: {
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
            case 28: {
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
            // Any counter not listed, including negative values and values above 28, lands here
            // and is treated as an ExternalBrowser recipe.
            default: {
                ExternalBrowser browser = (ExternalBrowser) provider.get();
                IoDispatcher ioDispatcher = DispatcherDefaults.IO;
                NullChecks.requireNotNull(ioDispatcher);
                return new DispatchingProvider(browser, ioDispatcher);
            }
        }
    }

    /**
     * Sets the same two fields as the constructor above.
     */
    public ModuleProvider(ServiceProvider provider, int counter) {
        this.counter = counter;
        this.provider = provider;
    }
}
