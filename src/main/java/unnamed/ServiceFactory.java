/*
 * Builds a new ServiceImpl on each get, pulling a scheduled executor, a Settings2 and a CacheStore
 * from the three providers in that order.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Provider2 {
    public final ServiceProvider configProvider;
    public final ServiceProvider cacheProvider;
    public final ServiceProvider scheduler;

    /**
     * The scheduler provider comes first here, unlike the field order; swapping the arguments
     * makes get throw ClassCastException.
     */
    public ServiceFactory(
            ServiceProvider scheduler,
            ServiceProvider configProvider,
            ServiceProvider cacheProvider) {
        this.scheduler = scheduler;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final ServiceImpl get() {
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduler.get();
        Settings2 config = (Settings2) this.configProvider.get();
        CacheStore cacheStore = (CacheStore) this.cacheProvider.get();
        return new ServiceImpl(scheduledExecutor, config, cacheStore);
    }
}
