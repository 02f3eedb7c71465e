package unnamed;

/**
 * Where a speed test runs: through the VPN tunnel ({@link VpnContext}) or straight over the device's
 * network ({@link DirectContext}). A result keeps the context it was measured in.
 */
public interface SpeedTestContext {
}
