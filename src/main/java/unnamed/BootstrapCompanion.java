package unnamed;

/** BootstrapConfig's companion: hands out its serializer (the bootstrap's v1 form). */
public final class BootstrapCompanion {
    public final KSerializerBase serializer() {
        return BootstrapV1Serializer.INSTANCE;
    }
}
