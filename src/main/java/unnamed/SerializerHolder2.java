/*
 * Supplies the shared QuickCapabilitiesSerializer instance as its ValueSerializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final ValueSerializer serializer() {
        return QuickCapabilitiesSerializer.instance;
    }
}
