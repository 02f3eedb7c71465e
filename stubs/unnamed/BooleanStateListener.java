// Stand-in for the listener RoutingRecovery.onResult hands its flag to: one of two states by kind.
package unnamed;

public interface BooleanStateListener {
    void onPrimaryStateChanged(boolean value);

    void onSecondaryStateChanged(boolean value);
}
