package unnamed;

/**
 * The other version's core metadata repository as ViewModelFactory's last kind (nothing here builds it) makes
 * it: the container, and the application's references that wait for the core and retry its setup.
 */
public final class MetadataRepo {
    public final AppContainer container;
    public final CoreFunctionReference awaitCoreReady;
    public final CoreFunctionReference retryCoreSetup;

    public MetadataRepo(AppContainer container, CoreFunctionReference awaitCoreReady, CoreFunctionReference retryCoreSetup) {
        this.container = container;
        this.awaitCoreReady = awaitCoreReady;
        this.retryCoreSetup = retryCoreSetup;
    }
}
