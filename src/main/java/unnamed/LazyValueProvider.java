/*
 * Resolves to a value computed once by the supplier through a LazyHolder, ignoring the map passed
 * to resolve.
 */
package unnamed;

public final class LazyValueProvider implements ValueResolver {
    public final LazyHolder lazyValue;

    public LazyValueProvider(Supplier supplier) {
        this.lazyValue = new LazyHolder(supplier);
    }

    @Override
    public final Object resolve(PersistentHashMap map) {
        return this.lazyValue.getValue();
    }
}
