/*
 * Cancellation exception that carries a Job payload. The field is transient, so serialization
 * leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class PayloadCancellationException extends CancellationException {
    public final transient Job payload;

    public PayloadCancellationException(String str, Payload payload) {
        super(str);
        this.payload = payload;
    }
}
