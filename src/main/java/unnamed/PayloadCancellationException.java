package unnamed;

import java.util.concurrent.CancellationException;

/**
 * payload is transient, so it is not serialized and is null after deserialization.
 */
public final class PayloadCancellationException extends CancellationException {
    public final transient DismissCallbackHolder payload;

    public PayloadCancellationException(String str, Payload payload) {
        super(str);
        this.payload = payload;
    }
}
