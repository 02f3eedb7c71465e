// Stand-in for an internal class of Google Play services (obfuscated, not served here): what holds the bound service
// (StatusReporter sends its status messages through the service's telemetry reporter).
package unnamed;

public class Host {
    public Object service;
}
