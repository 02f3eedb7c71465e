package unnamed;

public final class SerializerProvider {
    public final ow2 serializer() {
        return LoginRequestStartedSerializer.INSTANCE;
    }
}
