package unnamed;

public final class AppInfo {
  public static final AppInfo INSTANCE = new AppInfo();

  /**
   * Reads BuildInfo.version() on each call; the singleton itself stores nothing.
   */
  public final int sdkVersion() {
    return BuildInfo.version();
  }
}
