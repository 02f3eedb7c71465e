// Stand-in for a library callback of the merged RoutingRecovery class (a quirk answer handed to a listener).
package unnamed;

public interface RecoveryGate {
    void onResult(Object listener);
}
