package unnamed;

import com.lanbemex.vpn.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the system's VPN consent dialog for request: the intent VpnService.prepare gave goes to the
 * activity's consent launcher, whose result completes the pending consent flow.
 */
public final class ConsentLauncher implements Function1 {
    public final MainActivity activity;
    public final ConsentRequest request;

    public ConsentLauncher(MainActivity activity, ConsentRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object invoke(Object intent) {
        activity.vpnConsentLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
