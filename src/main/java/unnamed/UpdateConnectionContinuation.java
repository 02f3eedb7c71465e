/*
 * Continuation for ApiServiceImpl.updateConnection that keeps its result, resume label and a saved
 * string. invokeSuspend sets the label's sign bit and re-enters updateConnection with null
 * strings, letting ApiException pass out.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateConnectionContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final ApiServiceImpl client;

    public UpdateConnectionContinuation(ApiServiceImpl client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.updateConnection((String) null, (String) null, this);
    }
}
