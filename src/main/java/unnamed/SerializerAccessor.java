/*
 * Returns whatever serializer vh1.a holds at the time of the call.
 */
package unnamed;

public final class SerializerAccessor {
    public final KSerializerBase serializer() {
        return vh1.a;
    }
}
