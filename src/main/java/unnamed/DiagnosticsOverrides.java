package unnamed;

/**
 * The diagnostics overrides of the settings: a server key (a), a protocol (b) and a variant filter
 * (c); d turns the server key on, e the protocol and the filter.
 */
public final class DiagnosticsOverrides {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public final boolean e;

    public DiagnosticsOverrides(String a, String b, String c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** No overrides. */
    public DiagnosticsOverrides() {
        this(null, null, null, false, false);
    }

    /** copy: a set bit keeps the source's field (1 = a, 2 = b); c, d and e are always kept. */
    public static DiagnosticsOverrides a(DiagnosticsOverrides source, String a, String b, int mask) {
        return new DiagnosticsOverrides((mask & 1) != 0 ? source.a : a, (mask & 2) != 0 ? source.b : b, source.c, source.d, source.e);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticsOverrides)) {
            return false;
        }
        DiagnosticsOverrides o = (DiagnosticsOverrides) other;
        return java.util.Objects.equals(a, o.a) && java.util.Objects.equals(b, o.b) && java.util.Objects.equals(c, o.c)
                && d == o.d && e == o.e;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e);
    }
}
