/*
 * Namespace-scoped steps for applying routing, where starting and restoring exchange
 * PreparedRoutingPolicy handles.
 */
package mobile;

public interface RoutingApplyExecutor {
    void routingArm(String namespaceID);

    void routingStart(String namespaceID, PreparedRoutingPolicy startedOwner);

    PreparedRoutingPolicy routingRestore(String namespaceID, String restoredPolicyJSON);

    void routingKeepBlocked(String namespaceID);

    void routingStopAndJoin(String namespaceID);
}
