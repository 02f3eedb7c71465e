/*
 * Wraps a four-argument createSocket call on the factory's delegate in a Function0, so the socket
 * is created, bound to localAddress and localPort, and connected to host and port only when invoke
 * runs. The two constructors differ only in the host's type.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import kotlin.jvm.functions.Function0;

/** Creates a socket bound to a local address and connected, through the proof factory's delegate. */
public final class SocketLambda implements Function0 {
    public final ProofSocketFactory factory;
    /**
     * Holds the String or InetAddress the constructor received; invoke picks the createSocket
     * overload by instanceof.
     */
    public final Object host;
    public final int port;
    public final InetAddress localAddress;
    public final int localPort;

    public SocketLambda(ProofSocketFactory factory, String host, int port, InetAddress localAddress, int localPort) {
        this.factory = factory;
        this.host = host;
        this.port = port;
        this.localAddress = localAddress;
        this.localPort = localPort;
    }

    public SocketLambda(ProofSocketFactory factory, InetAddress host, int port, InetAddress localAddress, int localPort) {
        this.factory = factory;
        this.host = host;
        this.port = port;
        this.localAddress = localAddress;
        this.localPort = localPort;
    }

    @Override
    public Object invoke() {
        try {
            // A null host name fails this test and reaches the InetAddress overload as null.
            if (host instanceof String) {
                return factory.delegate.createSocket((String) host, port, localAddress, localPort);
            }
            return factory.delegate.createSocket((InetAddress) host, port, localAddress, localPort);
        } catch (IOException e) {
            throw SocketSupplier.<RuntimeException>sneaky(e);
        }
    }
}
