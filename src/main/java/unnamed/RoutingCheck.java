package unnamed;

import com.lanbemex.vpn.tunnel.LanbeMexService;
import kotlin.jvm.functions.Function0;

/**
 * A routing check as ValueThunk kind 24 reads it (the other version's; nothing here builds one): it
 * holds while not blocked and its session still holds the tunnel service's routing access.
 */
public final class RoutingCheck {
    public final Function0 isBlocked;
    public final VpnSession routes;
    public final LanbeMexService settings;

    public RoutingCheck(Function0 isBlocked, VpnSession routes, LanbeMexService settings) {
        this.isBlocked = isBlocked;
        this.routes = routes;
        this.settings = settings;
    }
}
