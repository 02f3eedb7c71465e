/*
 * Defers a two-argument createSocket call on the factory's delegate until invoke, choosing the
 * String or InetAddress overload to match the host the constructor stored.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import kotlin.jvm.functions.Function0;

/** Creates a connected socket through the proof factory's delegate. */
public final class SocketLambda2 implements Function0 {
    public final ProofSocketFactory factory;
    public final Object host;
    public final int port;

    public SocketLambda2(ProofSocketFactory factory, String host, int port) {
        this.factory = factory;
        this.host = host;
        this.port = port;
    }

    public SocketLambda2(ProofSocketFactory factory, InetAddress host, int port) {
        this.factory = factory;
        this.host = host;
        this.port = port;
    }

    @Override
    public Object invoke() {
        try {
            if (host instanceof String) {
                return factory.delegate.createSocket((String) host, port);
            }
            return factory.delegate.createSocket((InetAddress) host, port);
        } catch (IOException e) {
            // The IOException is rethrown as itself, not wrapped, even though Function0 declares
            // no checked exceptions, so it reaches callers as an IOException.
            throw SocketSupplier.<RuntimeException>sneaky(e);
        }
    }
}
