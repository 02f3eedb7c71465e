/*
 * Hands out the shared CandidateSerializer, the same serializer the policy input uses for its
 * selection element.
 */
package unnamed;

public final class PolicySerializerHolder {
    public final KSerializerBase serializer() {
        return CandidateSerializer.INSTANCE;
    }
}
