/*
 * Interface for a platform-specific way to configure TLS on an SSLSocket and read back the
 * negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    void configureTls(SSLSocket sslSocket, String hostname, List protocols, SslParameters options) throws NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
