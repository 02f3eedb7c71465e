package unnamed;

public final class RecommendationResponseBuilder extends ViewModelBuilder {
    public RecommendationResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
