/*
 * The failed state of a work operation, keeping its throwable; toString gives FAILURE (message),
 * or FAILURE (null) when the message is null.
 */
package unnamed;

public final class OperationFailure extends WorkOperationState
{
    public final Throwable r;
    
    public OperationFailure(final Throwable r) {
        this.r = r;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FAILURE (");
        sb.append(this.r.getMessage());
        sb.append(')');
        return sb.toString();
    }
}
