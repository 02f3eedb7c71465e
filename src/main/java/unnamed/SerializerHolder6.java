/*
 * Returns the serializer held in a lazily initialised shared provider field.
 */
package unnamed;

public final class SerializerHolder6 {

    public final KSerializer serializer() {
        return (KSerializer) SerializerProvider.lazySerializer.getValue();
    }
}
