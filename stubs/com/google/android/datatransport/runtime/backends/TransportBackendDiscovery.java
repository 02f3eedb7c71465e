// Stand-in for Google datatransport's TransportBackendDiscovery (not served): the service whose manifest metadata
// ("backend:<class>" keys) names the transport backends. The stand-in declares no backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
