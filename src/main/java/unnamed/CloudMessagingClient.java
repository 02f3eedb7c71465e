/*
 * Configures a service client for the cloud messaging service. It supplies the start action, the
 * binder interface descriptor, a minimum version and the required features, and it turns a bound
 * binder into a service proxy. Every value is fixed, and the constructor forwards all its
 * arguments unchanged to GmsServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends GmsServiceClient {
    @Override // unnamed.GmsServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override // unnamed.GmsServiceClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    public CloudMessagingClient(Context context, Looper looper, int i, ClientConfig config, ConnectedCallback connectedCallback, FailureCallback failureCallback, int i2) {
        super(context, looper, i, config, connectedCallback, failureCallback, i2);
    }

    @Override // unnamed.GmsServiceClient
    public final boolean requiresAccountOrGooglePlay() {
        return true;
    }

    @Override // unnamed.GmsServiceClient
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override // unnamed.GmsServiceClient
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the service lives in the same
        // process; a hit of the proxy type is reused, and otherwise the binder is wrapped in a new
        // proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (iInterfaceQueryLocalInterface instanceof CloudMessagingServiceProxy) {
            return (CloudMessagingServiceProxy) iInterfaceQueryLocalInterface;
        }
        return new CloudMessagingServiceProxy(iBinder);
    }

    @Override // unnamed.GmsServiceClient
    public final OperationCode[] getRequiredFeatures() {
        return PlatformUtils.registerOperations;
    }
}
