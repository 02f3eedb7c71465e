package unnamed;

public final class SerializerAccessor {
    public final ow2 serializer() {
        return vh1.a;
    }
}
