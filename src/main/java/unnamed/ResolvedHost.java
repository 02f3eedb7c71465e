/*
 * Pairs a resolved InetAddress with its hostname in OkHttp's canonical form. Equality, hashing and
 * the host/address text form all use both parts.
 */
package unnamed;

import java.net.InetAddress;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedHost {
    public final InetAddress address;
    public final String hostname;

    public ResolvedHost(String host, InetAddress inetAddress) {
        this.address = inetAddress;
        // A host that toCanonicalHost cannot normalize gives null and is reported through
        // ValidationErrors.fail, with the raw host in the message.
        String normalized = okhttp3.internal.HostnamesKt.toCanonicalHost(host);
        if (normalized == null) {
            ValidationErrors.fail("unexpected hostname: ".concat(host));
            throw null;
        }
        this.hostname = normalized;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ResolvedHost) {
            ResolvedHost other = (ResolvedHost) object;
            if (Intrinsics.areEqual(other.hostname, this.hostname) && Intrinsics.areEqual(other.address, this.address)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.hostname.hashCode() * 31 + this.address.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as the hostname, a slash, then the numeric address.
        return this.hostname + '/' + this.address.getHostAddress();
    }
}
