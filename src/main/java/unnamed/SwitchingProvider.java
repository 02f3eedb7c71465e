/*
 * Builds a new object on each get call from four injected suppliers, with kind choosing what is
 * built and how the suppliers are read. Kind 0 casts them to a Config, an Executor, a Context and
 * Settings2 and returns a ServiceImpl. Any other kind resolves the config provider and reads a
 * backend and an Environment to return a Manager.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements Provider2 {
    public final ServiceProvider configProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 settingsProvider;
    public final int kind;

    /**
     * settingsProvider is cast to Supplier2 here, so an argument of any other type fails at
     * construction rather than on the first get.
     */
    public SwitchingProvider(final ServiceProvider configProvider, final ServiceProvider executorProvider, final ServiceProvider contextProvider, final Object settingsProvider, final int kind) {
        this.kind = kind;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = (Supplier2)settingsProvider;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Supplier2 settingsProvider = this.settingsProvider;
        final Supplier2 contextProvider = this.contextProvider;
        final ServiceProvider configProvider = this.configProvider;
        final Supplier2 executorProvider = this.executorProvider;
        switch (kind) {
            default: {
                // In this branch the config provider is passed through ServiceProvider.resolve
                // instead of having get called on it, and the environment contributes only its
                // built config.
                final Dependency resolve = ServiceProvider.resolve(configProvider);
                final ManagerBackend backend = (ManagerBackend)executorProvider.get();
                final ProvidedComponent component = (ProvidedComponent)contextProvider.get();
                final Environment environment = (Environment)settingsProvider.get();
                return new Manager(resolve, backend, environment.config().build());
            }
            case 0: {
                final Config config = (Config)configProvider.get();
                final Executor executor = (Executor)executorProvider.get();
                final Context context = (Context)contextProvider.get();
                final Settings2 settings = (Settings2)settingsProvider.get();
                // The context and config are wrapped together in a ServiceHelper, and the executor
                // and settings are passed to ServiceImpl directly.
                return new ServiceImpl(executor, new ServiceHelper(context, config), settings);
            }
        }
    }
}
