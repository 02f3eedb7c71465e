// Stand-in for Tink's PrimitiveRegistry, the snapshot hp9 (Tink's MutablePrimitiveRegistry) publishes: made
// from its builder, which it keeps.
package unnamed;

public final class PrimitiveRegistry {
    public final Object builder;

    public PrimitiveRegistry(Object builder) {
        this.builder = builder;
    }
}
