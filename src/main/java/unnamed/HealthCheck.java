package unnamed;

/**
 * A check of the routing path's health (DispatchTask kind 14).
 */
public interface HealthCheck {
    boolean isHealthy();
}
