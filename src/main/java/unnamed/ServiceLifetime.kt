package unnamed

import com.lanbemex.vpn.tunnel.BoxService

/** The engine service's hold on the Android service; termination stops it through the owner. */
class ServiceLifetime(@JvmField val owner: BoxService)
