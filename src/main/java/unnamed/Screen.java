package unnamed;

/**
 * The screens of the main content (MainContent switches on the ordinal): home, the server list
 * and its detailed variant, the auto-test list, the speed test, the auto-test results, account and
 * settings, the routing filter, and diagnostics.
 */
public enum Screen {
    Home,
    ServerList,
    ServerListDetailed,
    AutoTest,
    SpeedTest,
    AutoTestResults,
    Settings,
    RoutingSettings,
    Diagnostics
}
