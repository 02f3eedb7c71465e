package unnamed

import android.net.Network
import java.util.concurrent.atomic.AtomicReference

/** The physical network the service last saw, null while none. */
class PhysicalNetworkState {
    val current = AtomicReference<Network?>(null)
}
