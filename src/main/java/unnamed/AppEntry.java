package unnamed;

/**
 * An installed app as the other version's routing list shows it: its name and package (ActionDispatcher kind 20,
 * which nothing builds, keys its row "app:<name>:<package>").
 */
public final class AppEntry {
    public final String appName;
    public final String packageName;

    public AppEntry(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }
}
