package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas: 12 and 13 are the DNS transport's address filters (IPv4 and IPv6 addresses),
 * 18 writes a byte as two lowercase hex digits (the disclosure text's SHA-256).
 */
public final class CloseTaskFactory implements Function1 {
    public final int kind;

    public CloseTaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 12:
                return value instanceof Inet4Address;
            case 13:
                return value instanceof Inet6Address;
            case 18:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
