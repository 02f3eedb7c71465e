/*
 * A value holder for a list of log requests; equality, hashing and text all come from that list,
 * so two batches with equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        return other instanceof LogRequestBatch ? this.logRequests.equals(((BatchedLogRequest)(LogRequestBatch)other).logRequests) : false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with 1000003 by XOR; an empty ArrayList hashes to 1, which gives
        // 1000003 ^ 1 = 1000002.
        return (1000003 ^ this.logRequests.hashCode());
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
