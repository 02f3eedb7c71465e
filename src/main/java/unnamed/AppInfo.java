package unnamed;

public final class AppInfo {
  public static final AppInfo INSTANCE = new AppInfo();

  /**
   * Reads the SDK level on each call; the singleton itself stores nothing.
   */
  public final int sdkVersion() {
    return android.os.Build.VERSION.SDK_INT;
  }
}
