// Stand-in for Compose UI's inspection switch (isDebugInspectorInfoEnabled, as CoroutineComposeHelpers.I): off, no inspector reads it.
package unnamed;

public final class InspectionFlags {
    private InspectionFlags() {}

    public static boolean enabled = false;
}
