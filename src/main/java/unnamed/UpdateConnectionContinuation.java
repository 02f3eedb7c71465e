package unnamed;

public final class UpdateConnectionContinuation extends k41 {
    public String savedText;
    public Object result;
    public int label;
    public final ApiServiceImpl client;

    public UpdateConnectionContinuation(ApiServiceImpl client, k41 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.updateConnection((String) null, (String) null, this);
    }
}
