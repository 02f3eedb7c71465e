package unnamed;

/** Returns the instance held by the wrapped provider, after checking it. */
public final class ProviderSupplier implements r4a {

    public final wh8 provider;

    public ProviderSupplier(wh8 provider) {
        this.provider = provider;
    }

    @Override
    public final Object i() {
        // provider.c is read on every call, so a later change to it is picked up.
        yi8 instance = (yi8) this.provider.c;
        mk6.i(instance);
        return instance;
    }
}
