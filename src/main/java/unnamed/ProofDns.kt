package unnamed

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * The proof client's DNS: resolves only while the probe's deadline has not passed and its condition holds
 * (the same check as ProbeCheck); past that, the host is unknown.
 */
class ProofDns(
    private val probe: Any,
    private val deadline: Long,
    private val target: Any?,
    private val connection: VpnProof?,
    private val condition: ProbeCondition,
) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val check = ProbeCheck(probe, deadline, condition, 2)
        if (check.invoke() != true) throw UnknownHostException("proof deadline passed")
        val addresses = Dns.SYSTEM.lookup(hostname)
        if (check.invoke() != true) throw UnknownHostException("proof deadline passed")
        return addresses
    }
}
