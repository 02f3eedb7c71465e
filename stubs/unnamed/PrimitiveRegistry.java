// Stand-in for Tink's PrimitiveRegistry, the snapshot MutablePrimitiveRegistry (Tink's) publishes: made
// from its builder, which it keeps.
package unnamed;

public final class PrimitiveRegistry {
    public final Object builder;

    public PrimitiveRegistry(Object builder) {
        this.builder = builder;
    }
}
