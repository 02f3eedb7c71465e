/*
 * Android TLS socket adapter with two behaviours chosen by variant. Both variants read the
 * negotiated ALPN protocol, treating null or an empty string as none, and write the ALPN protocol
 * list into the socket's parameters. Both accept only sockets that SSLSockets reports as
 * supported. Variant 0 needs API level 29 and tolerates sockets that cannot report a protocol. The
 * other variant needs API level 37 and, given a host name and ECH config bytes, also sets an
 * Encrypted Client Hello config list, skipping it when the bytes are malformed.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter implements SslSocketAdapter {
    public final int variant;

    public TlsSocketAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        int variant = this.variant;
        String protocol = null;
        switch (variant) {
            case 0:
                try {
                    String applicationProtocol = socket.getApplicationProtocol();
                    // An empty string means no protocol was negotiated, so it maps to null just
                    // like a null return.
                    if (applicationProtocol != null && !applicationProtocol.equals("")) {
                        protocol = applicationProtocol;
                    }
                } catch (UnsupportedOperationException e) {
                    // not supported by this socket: no protocol selected
                }
                return protocol;
            default:
                {
                    // Unlike variant 0, an UnsupportedOperationException here is not caught and
                    // reaches the caller.
                    String applicationProtocol = socket.getApplicationProtocol();
                    return applicationProtocol != null && !applicationProtocol.equals("") ? applicationProtocol : protocol;
                }
        }
    }

    @Override
    public final boolean isSupported() {
        int variant = this.variant;
        boolean supported = false;
        switch (variant) {
            case 0:
                {
                    PlatformInfo platform = PlatformInfo.INSTANCE;
                    // Returns true only on API level 29 or newer.
                    return Build.VERSION.SDK_INT >= 29 ? true : supported;
                }
            default:
                {
                    PlatformInfo platform = PlatformInfo.INSTANCE;
                    return Build.VERSION.SDK_INT >= 37 ? true : supported;
                }
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostName, List protocols, SslParameters echConfig) {
        try {
            int variant = this.variant;
            switch (variant) {
                case 0:
                    try {
                        TlsSockets.prepare(socket);
                        SSLParameters sslParameters = socket.getSSLParameters();
                        PlatformInfo platform = PlatformInfo.INSTANCE;
                        // getSSLParameters returns a copy, so the protocol list only takes effect
                        // once setSSLParameters writes it back.
                        sslParameters.setApplicationProtocols((String[]) HttpHelpers.alpnProtocolNames(protocols).toArray(new String[0]));
                        socket.setSSLParameters(sslParameters);
                        return;
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from preparing or configuring the socket
                        // becomes an IOException, so the connection attempt fails as an I/O error.
                        throw new IOException("Android internal error", e);
                    }
                default:
                    {
                        TlsSockets.prepare(socket);
                        SSLParameters sslParameters;
                        try {
                            // Only the read of the parameters is guarded here; an
                            // IllegalArgumentException from prepare or setSSLParameters propagates
                            // unchanged.
                            sslParameters = socket.getSSLParameters();
                        } catch (IllegalArgumentException e) {
                            throw new IOException("Android internal error", e);
                        }
                        PlatformInfo platform = PlatformInfo.INSTANCE;
                        sslParameters.setApplicationProtocols((String[]) HttpHelpers.alpnProtocolNames(protocols).toArray(new String[0]));
                        socket.setSSLParameters(sslParameters);
                        // ECH is tried only when both a host name and a config are present;
                        // otherwise the socket keeps just the ALPN settings.
                        if (hostName != null && echConfig != null) {
                            EchConfigList echConfigList = null;
                            try {
                                echConfigList = EchConfigList.fromBytes(echConfig.toByteArray());
                            } catch (InvalidEchDataException e) {
                                // malformed ECH config: connect without ECH
                            }
                            // echConfigList stays null after an InvalidEchDataException, so the
                            // set call is skipped.
                            if (echConfigList != null) {
                                SSLSockets.setEchConfigList(socket, echConfigList);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the IOException built above, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Both variants accept the same sockets.
        switch (this.variant) {
            case 0:
                return SSLSockets.isSupportedSocket(socket);
            default:
                return SSLSockets.isSupportedSocket(socket);
        }
    }

    // Rethrows a checked exception the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
