package unnamed;

/** RecommendationResponse's companion: hands out its serializer. */
public final class RecommendationResponseCompanion {
    public final ow2 serializer() {
        return RecommendationResponseSerializer.INSTANCE;
    }
}
