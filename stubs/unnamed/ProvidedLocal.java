// Stand-in for Compose runtime's ProvidedValue: a composition local paired with the value provided.
package unnamed;

public final class ProvidedLocal {
    public final LocalKey local;
    public final Object value;
    /** Whether the value replaces one already provided above (provides) or only a missing one (providesDefault). */
    public boolean canOverride = true;

    public ProvidedLocal(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
