package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;

/** Merged-lambda supplier; kind 29 makes an unconnected socket through the proof factory's delegate. */
public final class SocketSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SocketSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                try {
                    return ((ProofSocketFactory) target).delegate.createSocket();
                } catch (IOException e) {
                    throw SocketSupplier.<RuntimeException>sneaky(e);
                }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    // A socket factory's IOException passes through the function type as it is, as a Kotlin lambda's would.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
