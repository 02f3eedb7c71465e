// Stand-in for Compose runtime's RememberObserver: a remembered value told when its group enters and
// leaves the composition (effects start and stop through it).
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
