/*
 * Immutable value record of six peer counts that is compared field by field, hashed from the same
 * six fields and rendered as text.
 */
package unnamed;

public final class RoutingQaPeerCounts {
    public final int hostname;
    public final int ipv4;
    public final int ipv6;
    public final int synthetic;
    public final int invalid;
    public final int privateIpv4;

    public RoutingQaPeerCounts(int hostname, int ipv4, int ipv6, int synthetic, int invalid, int privateIpv4) {
        this.hostname = hostname;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.synthetic = synthetic;
        this.invalid = invalid;
        this.privateIpv4 = privateIpv4;
    }

    /**
     * Two instances are equal only when all six counts match; the counts are checked in
     * declaration order and the first difference returns false, and an object of any other type is
     * never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoutingQaPeerCounts)) {
            return false;
        } else {
            RoutingQaPeerCounts counts = (RoutingQaPeerCounts)other;
            if (this.hostname != counts.hostname) {
                return false;
            } else if (this.ipv4 != counts.ipv4) {
                return false;
            } else if (this.ipv6 != counts.ipv6) {
                return false;
            } else if (this.synthetic != counts.synthetic) {
                return false;
            } else if (this.invalid != counts.invalid) {
                return false;
            } else {
                return this.privateIpv4 == counts.privateIpv4;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from hostname's hash, multiplies it by 31 before the first combine and adds
        // privateIpv4's hash after the last combine; only the six counts are read, so equal
        // objects give equal hashes.
        int result = Integer.hashCode(this.hostname);
        result = Builders.combineInt(this.ipv4, result * 31, 31);
        result = Builders.combineInt(this.ipv6, result, 31);
        result = Builders.combineInt(this.synthetic, result, 31);
        result = Builders.combineInt(this.invalid, result, 31);
        return Integer.hashCode(this.privateIpv4) + result;
    }

    @Override
    public String toString() {
        // Labels and values are appended in field order and end with privateIpv4 and a closing
        // parenthesis; ipv6 and synthetic go in through one paired helper call.
        StringBuilder builder = Builders.startBuilder("RoutingQaPeerCounts(hostname=", this.hostname, ", ipv4=", this.ipv4, ", ipv6=");
        Strings.appendIntPair(this.ipv6, this.synthetic, ", synthetic=", ", invalid=", builder);
        builder.append(this.invalid);
        builder.append(", privateIpv4=");
        builder.append(this.privateIpv4);
        builder.append(")");
        return builder.toString();
    }
}
