package unnamed;

/**
 * The diagnostics override state: a revision (a), whether it is being edited (b), whether the
 * overrides apply (c), and the overrides (d).
 */
public final class DiagnosticsOverrideState {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final DiagnosticsOverrides d;

    public DiagnosticsOverrideState(int a, boolean b, boolean c, DiagnosticsOverrides d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** copy: a set bit keeps the source's field (1 = a, 2 = b, 4 = c, 8 = d). */
    public static DiagnosticsOverrideState a(DiagnosticsOverrideState source, int a, boolean b, boolean c, DiagnosticsOverrides d, int mask) {
        return new DiagnosticsOverrideState((mask & 1) != 0 ? source.a : a, (mask & 2) != 0 ? source.b : b, (mask & 4) != 0 ? source.c : c,
                (mask & 8) != 0 ? source.d : d);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticsOverrideState)) {
            return false;
        }
        DiagnosticsOverrideState o = (DiagnosticsOverrideState) other;
        return a == o.a && b == o.b && c == o.c && java.util.Objects.equals(d, o.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
