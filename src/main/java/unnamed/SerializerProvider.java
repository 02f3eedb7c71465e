package unnamed;

public final class SerializerProvider {
    public final KSerializerBase serializer() {
        return LoginRequestStartedSerializer.INSTANCE;
    }
}
