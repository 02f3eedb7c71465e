/*
 * Builds a Topics API GetTopicsRequest chosen by kind: kind 1 builds one through
 * TopicsRequestBuilders carrying the options' shouldRecordObservation flag, and every other kind
 * uses TopicsRequestBase's request.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestFactory extends TopicsRequestBase {
    public final int kind;

    public TopicsRequestFactory(TopicsManager manager, int kind) {
        super(manager);
        this.kind = kind;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequestOptions options) {
        switch (kind) {
            case 1:
                {
                    return TopicsRequestBuilders.prepareBuilder(TopicsRequestBuilders.newBuilder())
                            .setShouldRecordObservation(options.shouldRecordObservation)
                            .build();
                }
            default:
                {
                    // Kinds other than 1 get the base class behaviour unchanged.
                    return super.buildRequest(options);
                }
        }
    }
}
