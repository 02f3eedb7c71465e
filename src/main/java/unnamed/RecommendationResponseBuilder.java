/*
 * Builder for a lite message, handing the given message to the GeneratedMessageLiteBuilder
 * constructor.
 */
package unnamed;

public final class RecommendationResponseBuilder extends GeneratedMessageLiteBuilder {
    public RecommendationResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
