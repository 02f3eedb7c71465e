/*
 * Forwards launch requests to the launcher currently held by a shared holder, read on every call.
 * It reports an illegal-state error while the holder has none.
 */
package unnamed;

public final class LauncherDelegate extends ResultLauncher {
    public final LauncherHolder launcherHolder;

    @Override
    public final void forwardTo(Object args, LaunchOptions options) {
        LauncherHolder launcherHolder = this.launcherHolder;
        LaunchTarget launcher = launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(args, options);
        } else {
            Errors.illegalState("Launcher has not been initialized");
        }
    }

    public LauncherDelegate(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
