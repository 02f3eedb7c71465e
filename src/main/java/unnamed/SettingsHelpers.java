package unnamed;

/**
 * The other version's settings row (title, enabled, click, subtitle, value), which ComposeLambda2 kind 1 restarts;
 * nothing here builds that kind, so the row is not drawn (it throws).
 */
public final class SettingsHelpers {
    private SettingsHelpers() {}

    public static void showSettingsRow(String title, boolean enabled, Clock onClick, String subtitle, String value, Composer composer,
            int changed) {
        throw new UnsupportedOperationException("the other version's settings row");
    }
}
