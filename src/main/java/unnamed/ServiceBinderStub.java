/*
 * Wraps an IBinder as an IInterface, passing the binder, string and int unchanged to BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderStub extends BinderProxy implements IInterface {
    public ServiceBinderStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
