// Stand-in for a library handler that DispatchRunnable kind 11 (which nothing here builds) runs.
package unnamed;

public class ActionHandler2 {
    public Runnable action;

    public static void handleAction(ActionHandler2 handler) {
        if (handler.action != null) {
            handler.action.run();
        }
    }
}
