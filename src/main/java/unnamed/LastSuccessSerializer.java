package unnamed;

/** The policy input's last success through its JSON payload serializer. */
public final class LastSuccessSerializer {
    public static final ow2 INSTANCE = new SerializerAdapter(LastSuccess.serializer());

    private LastSuccessSerializer() {}
}
