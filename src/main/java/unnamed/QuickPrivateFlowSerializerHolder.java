/*
 * Returns the shared serializer instance held by QuickPrivateFlowSerializers.
 */
package unnamed;

public final class QuickPrivateFlowSerializerHolder {
    public final KSerializer serializer() {
        return QuickPrivateFlowSerializers.INSTANCE;
    }
}
