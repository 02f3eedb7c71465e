package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * A proof probe's fallback for VPN DNS: where a lookup runs when the tunnel cannot start a query (its own
 * executor), and the test a pending lookup polls to know whether it is still wanted.
 */
public final class DnsFallback {
    public final ExecutorService executor = ThreadPools.newExecutor("example-vpn-proof-dns");

    /** A lookup is still wanted while nothing cleared it, the deadline has not passed and the check holds. */
    public static boolean stillActive(AtomicBoolean active, DnsFallback cache, long deadline, Function0<?> check) {
        return active.get()
                && ((Number) ElapsedClock.INSTANCE.invoke()).longValue() < deadline
                && (check == null || Boolean.TRUE.equals(check.invoke()));
    }
}
