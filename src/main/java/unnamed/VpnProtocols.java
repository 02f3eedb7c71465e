/*
 * Fixed sets of VPN protocol names, with case-sensitive checks against them.
 */
package unnamed;

import java.util.Set;

public abstract class VpnProtocols {
    public static final Set openVpnAndWireGuard = ArraySetUtils.toSet(new String[]{"openvpn", "wireguard"});
    public static final Set udpProtocols = ArraySetUtils.toSet(new String[]{"openvpn-udp", "wireguard-udp"});
    public static final Set standardProtocolNames = ArraySetUtils.toSet(new String[]{"OpenVPN", "WireGuard"});

    public static boolean isKnownProtocol(String protocol) {
        // Null is rejected; lowercase and capitalized spellings both match, but mixed forms such
        // as openVPN do not.
        return protocol != null && (openVpnAndWireGuard.contains(protocol) || standardProtocolNames.contains(protocol));
    }

    public static boolean isNotUdpProtocol(String protocol) {
        return !CollectionFirst.contains((Iterable) udpProtocols, protocol);
    }

    public static boolean isNonStandardPair(String tcpProtocol, String udpProtocol) {
        // For example, OpenVPN with wireguard-udp gives false because the second name is a UDP
        // one, while OpenVPN with wireguard gives true.
        return !openVpnAndWireGuard.contains(tcpProtocol) && isNotUdpProtocol(udpProtocol);
    }
}
