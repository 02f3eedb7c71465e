package unnamed;

/**
 * What a session gate knows of one network it tracks: whether it is a VPN transport (null: not known yet)
 * and its interface name (null: not known yet). Written under the gate's lock.
 */
public final class NetworkState {
    public Boolean transport;
    public String interfaceName;
}
