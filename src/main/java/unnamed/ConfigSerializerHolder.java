/*
 * Supplies the shared ConfigSerializer instance as its ValueSerializer.
 */
package unnamed;

public final class ConfigSerializerHolder {
    public final ValueSerializer serializer() {
        return ConfigSerializer.instance;
    }
}
