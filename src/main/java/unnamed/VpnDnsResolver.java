/*
 * Resolves a hostname through DNS reached from dnsSource and gives up once DnsFallback.stillActive
 * reports false. lookup starts a query whose callback completes a future; when no query starts, it
 * runs a fallback resolve on the cache's executor instead, then polls that future until it answers
 * or the lookup stops being active. When vpnProof is set, only IPv4 answers for the proof's own
 * tag are returned, and their text forms are stored in the proof at most once.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

public final class VpnDnsResolver implements okhttp3.Dns {
    public final ProofProbe resolver;
    /**
     * deadline - now is used as a wait in milliseconds, so deadline shares the scale of
     * Clocks.now.
     */
    public final long deadline;
    public final ProofContext dnsSource;
    public final ConnectionSession vpnProof;
    public final BooleanSupplier scheduler;

    public VpnDnsResolver(
            ProofProbe resolver,
            long deadline,
            ProofContext dnsSource,
            ConnectionSession vpnProof,
            BooleanSupplier scheduler
    ) {
        this.resolver = resolver;
        this.deadline = deadline;
        this.dnsSource = dnsSource;
        this.vpnProof = vpnProof;
        this.scheduler = scheduler;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        ProofProbe probe = resolver;
        DnsFallback cache = probe.fallbackCache;
        ProbeCheck check = new ProbeCheck(probe, deadline, scheduler, 2);
        BinaryReference startQuery = new BinaryReference(2, dnsSource, ProofContext.class, "startDnsQuery",
                "startDnsQuery(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Ljava/lang/AutoCloseable;", 0, 4);
        UnaryReference resolve = new UnaryReference(1, dnsSource, ProofContext.class, "resolve",
                "resolve(Ljava/lang/String;)Ljava/util/List;", 0, 15);
        // Shared with the fallback task and every activity check; finally clears it so both see
        // the lookup as ended.
        AtomicBoolean active = new AtomicBoolean(true);
        // Checked before starting anything, so a lookup that is already inactive fails with no
        // query or task created.
        if (!DnsFallback.stillActive(active, cache, deadline, check)) {
            throw new UnknownHostException("VPN DNS unavailable");
        }
        Future future = new CompletableFuture<>();
        AutoCloseable query = null;
        List<InetAddress> resolved = null;
        try {
            query = (AutoCloseable) startQuery.invoke(hostname, new ResultCallback(16, future));
            if (query == null) {
                // No query could be started, so resolve on the fallback executor instead
                FallbackResolveTask fallback = new FallbackResolveTask(resolve, hostname, active, cache, deadline, check);
                FutureTask task = new FutureTask<>(fallback);
                // The FutureTask replaces the callback future, so the polling below waits on the
                // fallback result instead.
                future = task;
                cache.executor.execute(task);
            }
            // Poll in short steps so the query is dropped as soon as it is no longer active
            while (DnsFallback.stillActive(active, cache, deadline, check)) {
                try {
                    // Example: 100 ms before the deadline the wait is 25, 3 ms before it is 3, and
                    // past the deadline the difference is zero or negative, so the wait is raised
                    // to 1.
                    long wait = Math.min(25L, deadline - ((Number) Clocks.now.invoke()).longValue());
                    if (wait < 1L) {
                        wait = 1L;
                    }
                    List<InetAddress> result = (List<InetAddress>) future.get(wait, TimeUnit.MILLISECONDS);
                    // Activity is checked again because the answer may arrive after the lookup
                    // stopped being active; an empty list counts as no answer, and either way
                    // polling ends.
                    if (DnsFallback.stillActive(active, cache, deadline, check) && !result.isEmpty()) {
                        resolved = result;
                    }
                    break;
                } catch (TimeoutException e) {
                    // not answered yet, poll again
                }
            }
        } catch (Exception e) {
            // a failed query is reported as unavailable VPN DNS below
            resolved = null;
        } finally {
            // Cleared before closing, so a callback or fallback task that is still running sees
            // the lookup as ended.
            active.set(false);
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e) {
                    // A failure while closing is rethrown unchecked, since lookup declares only
                    // UnknownHostException, and it replaces any result or exception from above.
                    throw sneakyThrow(e);
                }
            }
        }
        if (resolved == null) {
            throw new UnknownHostException("VPN DNS unavailable");
        }
        // Without a proof, every resolved address is returned, IPv6 included.
        if (vpnProof == null) return resolved;
        // The proof must be valid and issued for exactly this hostname before any address is
        // released.
        boolean bound = vpnProof.isValid() && hostname.equals(vpnProof.tag);
        if (!bound) {
            Failures.error("VPN proof target rejected");
            return null;
        }
        List<InetAddress> ipv4 = new ArrayList<>();
        // Only four-byte addresses are IPv4; the rest are dropped here.
        for (InetAddress address : resolved) if (address.getAddress().length == 4) ipv4.add(address);
        if (ipv4.isEmpty()) {
            Failures.error("VPN proof IPv4 unavailable");
            return null;
        }
        AtomicReference<Set<String>> retained = vpnProof.errorRef;
        List<String> addresses = new ArrayList<>();
        for (InetAddress address : ipv4) {
            String text = address.getHostAddress();
            if (text != null) addresses.add(text);
        }
        Set<String> retainedAddresses = CollectionUtils.toSet(addresses);
        do {
            // Only the first lookup to fill the empty slot stores its addresses; a later one finds
            // it taken and is rejected, and the loop retries only if the slot was emptied again
            // between the failed compareAndSet and the get.
            if (retained.compareAndSet(null, retainedAddresses)) {
                // Validity is checked again after storing, since the proof may have been retired
                // while the addresses were gathered.
                if (!vpnProof.isValid()) {
                    Failures.error("VPN proof owner retired");
                    return null;
                }
                return ipv4;
            }
        } while (retained.get() == null);
        Failures.error("VPN proof DNS already retained");
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave as T without wrapping, so the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
