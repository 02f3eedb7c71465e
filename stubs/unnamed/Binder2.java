// Binder2 stands in for the Play services ad-signals service's client-side proxy.
package unnamed;

import android.os.IBinder;

public final class Binder2 extends ProxyBase {
    public Binder2(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
