package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of CapabilitiesLoader.fetchDocument between its steps: the arguments it was called with, the request's
 * outcome (result) and the step (label). A resume sets the label's top bit and enters fetchDocument again. It stays
 * out of the build with fetchDocument (CapabilitiesLoader.kt).
 */
public final class FetchDocumentContinuation extends ContinuationImpl {
    public final ProofCall context;
    public final ApiServiceImpl api;
    public final okhttp3.OkHttpClient client;
    public final String path;
    public Object result;
    public int label;

    public FetchDocumentContinuation(Continuation completion, ProofCall context, ApiServiceImpl api, okhttp3.OkHttpClient client, String path) {
        super(completion);
        this.context = context;
        this.api = api;
        this.client = client;
        this.path = path;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CapabilitiesLoader.fetchDocument(this, context, api, client, path);
    }
}
