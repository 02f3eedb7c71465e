package unnamed;

/** The other version's pair of tunnel services (SwitchLambda kind 21): the VPN service and the box service. */
public final class ServicePair {
    public final Object vpnService;
    public final Object boxService;

    public ServicePair(Object vpnService, Object boxService) {
        this.vpnService = vpnService;
        this.boxService = boxService;
    }
}
