/*
 * Exposes the shared ValueSerializer instance through serializer().
 */
package unnamed;

public final class ValueSerializerHolder {
    public final TypeSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
