// Stand-in for Compose runtime's ProvidedValue: a composition local paired with the value provided.
package unnamed;

public final class ProvidedLocal {
    public final LocalKey local;
    public final Object value;

    public ProvidedLocal(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
