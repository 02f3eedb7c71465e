package unnamed;

public final class PolicySerializerHolder {
    public final ow2 serializer() {
        return CandidateSerializer.INSTANCE;
    }
}
