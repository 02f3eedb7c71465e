package unnamed;

/**
 * The home signal panel's state: the connection status key (a: "idle", "preparing", "searching",
 * "connecting", "verifying", "reconnecting", "connected"...), whether the tunnel is up (d), the
 * scope line's key (e), the country the tunnel exits in (g, null while unknown), whether the orb
 * takes clicks (j) and a note under the panel (l, null for none). a() is the key of the status text:
 * the home phase's text for each status key, as the diagnostics screen words the phases.
 */
public final class SignalPanelState {
    public final String a;
    public final boolean d;
    public final String e;
    public final CountryOption g;
    public final boolean j;
    public final String l;

    public SignalPanelState(String status, boolean connected, String scope, CountryOption country, boolean clickable, String note) {
        this.a = status;
        this.d = connected;
        this.e = scope;
        this.g = country;
        this.j = clickable;
        this.l = note;
    }

    public String a() {
        switch (a) {
            case "preparing":
            case "connecting":
            case "searching":
                return "automatic.home.connecting";
            case "verifying":
                return "automatic.home.connected_unverified";
            case "connected":
                return "automatic.home.protected";
            case "reconnecting":
                return "automatic.home.restoring";
            case "disconnecting":
                return "automatic.home.stopping";
            case "error":
                return "automatic.home.failed";
            default:
                return "automatic.home.not_connected";
        }
    }
}
