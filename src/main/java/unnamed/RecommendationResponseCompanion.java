package unnamed;

/** RecommendationResponse's companion: hands out its serializer. */
public final class RecommendationResponseCompanion {
    public final KSerializerBase serializer() {
        return RecommendationResponseSerializer.INSTANCE;
    }
}
