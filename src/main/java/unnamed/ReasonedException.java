package unnamed;

import java.io.IOException;

/**
 * An IOException that carries its FailureReason.
 */
public class ReasonedException extends IOException {
    public final FailureReason reason;

    public ReasonedException(FailureReason reason) {
        this.reason = reason;
    }
}
