/*
 * TimeoutException that carries an integer code and keeps an empty stack trace.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class CodedTimeoutException extends TimeoutException {
    public final int code;

    public CodedTimeoutException(String message, int code) {
        super(message);
        this.code = code;
    }

    // No stack trace is captured, whatever the code
    @Override
    public Throwable fillInStackTrace() {
        // Throwable's constructor calls this method before code is assigned, so that first call
        // sees 0 and takes the first case. Both branches install the same empty array.
        int code = this.code;
        synchronized (this) {
            switch (code) {
                case 0:
                    setStackTrace(new StackTraceElement[0]);
                    return this;
                default:
                    setStackTrace(new StackTraceElement[0]);
                    break;
            }
        }
        return this;
    }
}
