package unnamed;

import java.util.Objects;

/**
 * The diagnostics mode as the screens read it (AppContainer.regions): the taps on the version
 * line so far (level; the seventh enables diagnostics), whether diagnostics may be entered,
 * whether a diagnostics session holds the app (restricted: features off, screens overlaid), and
 * the session's overlay filter.
 */
public final class RegionSnapshot {
    public static final RegionSnapshot INITIAL = new RegionSnapshot(0, false, false, new RegionFilter());

    public final int level;
    public final boolean diagnosticsEnabled;
    public final boolean restricted;
    public final RegionFilter filter;

    public RegionSnapshot(int level, boolean diagnosticsEnabled, boolean restricted, RegionFilter filter) {
        this.level = level;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.restricted = restricted;
        this.filter = filter;
        this.pending = diagnosticsEnabled && !restricted;
    }

    /** Diagnostics are enabled and wait for the user to enter them: further taps count no more. */
    public final boolean pending;

    /** A session counts only while diagnostics may be entered at all. */
    public boolean isRestricted() {
        return diagnosticsEnabled && restricted;
    }

    /** The data-class copy: each bit of mask keeps that field (bit 0 the first) instead of the value given. */
    public static RegionSnapshot copy(RegionSnapshot snapshot, int level, boolean diagnosticsEnabled, boolean restricted, RegionFilter filter, int mask) {
        return new RegionSnapshot((mask & 1) != 0 ? snapshot.level : level,
                (mask & 2) != 0 ? snapshot.diagnosticsEnabled : diagnosticsEnabled,
                (mask & 4) != 0 ? snapshot.restricted : restricted,
                (mask & 8) != 0 ? snapshot.filter : filter);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionSnapshot)) return false;
        RegionSnapshot that = (RegionSnapshot) other;
        return level == that.level && diagnosticsEnabled == that.diagnosticsEnabled
                && restricted == that.restricted && Objects.equals(filter, that.filter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, diagnosticsEnabled, restricted, filter);
    }

    @Override
    public String toString() {
        return "RegionSnapshot(level=" + level + ", diagnosticsEnabled=" + diagnosticsEnabled
                + ", restricted=" + restricted + ", filter=" + filter + ")";
    }
}
