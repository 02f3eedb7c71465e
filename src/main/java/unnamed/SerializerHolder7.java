/*
 * Each call returns the single shared Holder7Serializer instance.
 */
package unnamed;

public final class SerializerHolder7 {
    public final ValueSerializer serializer() {
        return Holder7Serializer.INSTANCE;
    }
}
