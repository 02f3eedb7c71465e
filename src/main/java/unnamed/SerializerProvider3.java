package unnamed;

public final class SerializerProvider3 {
    public final ow2 serializer() {
        return vh3.a;
    }
}
