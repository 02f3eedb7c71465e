package unnamed

import com.lanbemex.vpn.tunnel.OwnedNativePlatform
import soldaren.ExchangeContext
import soldaren.LocalDNSTransport

/**
 * The platform's resolver as one engine generation may use it: a question from a generation that
 * no longer owns the engine is answered with a failure instead of being resolved.
 */
internal class OwnedLocalDnsTransport(
    private val delegate: LocalDNSTransport,
    private val platform: OwnedNativePlatform,
) : LocalDNSTransport {
    override fun raw(): Boolean = delegate.raw()

    override fun exchange(context: ExchangeContext?, message: ByteArray?) {
        val lease = NativeOwnership.acquire(platform.owner, platform.generations, platform.callbacks, platform.requireEffects) ?: return platform.staleDnsFailure(context)
        try {
            delegate.exchange(context, message)
        } finally {
            lease.close()
        }
    }

    override fun lookup(context: ExchangeContext?, network: String?, domain: String?) {
        val lease = NativeOwnership.acquire(platform.owner, platform.generations, platform.callbacks, platform.requireEffects) ?: return platform.staleDnsFailure(context)
        try {
            delegate.lookup(context, network, domain)
        } finally {
            lease.close()
        }
    }
}
