// Stand-in for a library holder of a dismiss callback (DispatchRunnable kind 21, which nothing here builds).
package unnamed;

public interface DismissCallbackHolder {
    void dismiss(Object reason);
}
