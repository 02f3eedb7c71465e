package unnamed;

/** The policy input's last success through its JSON payload serializer. */
public final class LastSuccessSerializer {
    public static final KSerializerBase INSTANCE = new SerializerAdapter(LastSuccess.serializer());

    private LastSuccessSerializer() {}
}
