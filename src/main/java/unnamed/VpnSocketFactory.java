/*
 * Acts as both socket factory and DNS resolver, routing through a VPN-owned Android Network when
 * one is available. networkSupplier is asked again on every lookup and every socket creation. When
 * it returns a ControlPlaneRoute, names resolve on that Network and sockets are bound to it and
 * protected by the VPN service; when it returns null, the system DNS and the default SocketFactory
 * are used. Every overload that takes a destination ends in connectSocket, which gets its socket
 * from createSocket().
 */
package unnamed;

import android.net.Network;
import android.net.VpnService;

import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.SocketFactory;

public final class VpnSocketFactory extends javax.net.SocketFactory implements okhttp3.Dns {

    public final javax.net.SocketFactory defaultFactory;

    public final ConfigSupplier networkSupplier;

    public final okhttp3.Dns fallbackDns;

    public VpnSocketFactory(ConfigSupplier networkSupplier) {
        this.defaultFactory = SocketFactory.getDefault();
        this.fallbackDns = okhttp3.Dns.SYSTEM;
        this.networkSupplier = networkSupplier;
    }

    /**
     * The getClass call throws NullPointerException for a null hostname. With a route, names
     * resolve through Network.getAllByName on the route's network; otherwise okhttp3.Dns.SYSTEM
     * answers.
     */
    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        hostname.getClass();
        ControlPlaneRoute config = (ControlPlaneRoute) this.networkSupplier.invoke();
        if (config != null) {
            Network network = (Network) config.network;

            InetAddress[] addresses = network.getAllByName(hostname);
            return ByteArrays.asList(addresses);
        } else {
            return this.fallbackDns.lookup(hostname);
        }
    }

    /**
     * Binds to the local address only when one is given, then connects. If binding or connecting
     * throws, the socket is closed before the exception is rethrown, so a failed call leaves no
     * open socket.
     */
    public final Socket connectSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.createSocket();
        try {
            if (localAddress != null) {
                SocketAddress socketAddr = new InetSocketAddress(localAddress, localPort);
                socket.bind(socketAddr);
            }

            SocketAddress addr = new InetSocketAddress(address, port);
            socket.connect(addr);
            return socket;
        } catch (Exception e) {
            socket.close();
            throw e;
        }
    }

    /**
     * With a route, the new socket is bound to the route's network and passed to
     * VpnService.protect, so its traffic stays outside the VPN tunnel. If the service's weak
     * reference has been cleared or protect returns false, an IOException is thrown, and any
     * exception closes the socket first. Without a route, the default factory's unconnected socket
     * is returned.
     */
    @Override
    public final Socket createSocket() throws IOException {
        ControlPlaneRoute config = (ControlPlaneRoute) this.networkSupplier.invoke();
        if (config != null) {
            Socket socket = new Socket();
            try {
                Network network = (Network) config.network;

                network.bindSocket(socket);
                VpnService vpnService = (LanbeMexService) ((WeakReference) config.serviceRef).get();

                boolean isProtected = vpnService == null ? false : vpnService.protect(socket);
                if (isProtected) {
                    return socket;
                }
                throw new IOException("VPN control socket protection declined");
            } catch (Exception e) {
                socket.close();
                throw e;
            }
        } else {
            Socket defaultSocket = this.defaultFactory.createSocket();
            return defaultSocket;
        }
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {

        host.getClass();
        // Resolves the host through this class's own lookup, so it follows the same route choice,
        // and connects only to the first address.
        List addresses = this.lookup(host);

        Object firstAddress = CollectionFirst.first(addresses);
        InetAddress inetAddress = (InetAddress) firstAddress;

        return this.connectSocket(inetAddress, port, null, 0);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddr, int localPort) throws IOException {
        host.getClass();
        // Unlike connectSocket, this overload and the one below require a non-null local address;
        // a null one throws NullPointerException.
        localAddr.getClass();
        List addresses = this.lookup(host);
        Object firstAddress = CollectionFirst.first(addresses);
        InetAddress inetAddress = (InetAddress) firstAddress;

        return this.connectSocket(inetAddress, port, localAddr, localPort);
    }

        @Override
    public final Socket createSocket(InetAddress remoteAddr, int remotePort, InetAddress localAddr, int localPort) throws IOException {
        remoteAddr.getClass();
        localAddr.getClass();
        Socket socket = this.connectSocket(remoteAddr, remotePort, localAddr, localPort);

        return socket;
    }

        @Override
    public final Socket createSocket(InetAddress remoteAddr, int remotePort) throws IOException {
        remoteAddr.getClass();
        return this.connectSocket(remoteAddr, remotePort, null, 0);
    }


}
