package unnamed;

/** The other version's VPN access ticket: the access (device token) it was issued for. */
public final class AccessTicket {
    public final String accessId;

    public AccessTicket(String accessId) {
        this.accessId = accessId;
    }
}
