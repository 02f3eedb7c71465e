// Stand-in for the trace level AndroidX's tracing reads before a section (kept for the calls that read it).
package unnamed;

public final class TraceConfig {
    public static int level;

    private TraceConfig() {}
}
