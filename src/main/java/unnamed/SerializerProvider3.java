/*
 * Returns whatever serializer vh3.a holds at the time of the call.
 */
package unnamed;

public final class SerializerProvider3 {
    public final KSerializerBase serializer() {
        return vh3.a;
    }
}
