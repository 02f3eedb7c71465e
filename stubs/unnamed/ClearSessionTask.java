// Stand-in for credentials-play-services-auth's failure report of a clear-credential-state call, posted on the main
// handler (TaggedInvoker's default kind, which nothing here builds): the controller keeps the failed status.
package unnamed;

public final class ClearSessionTask implements Runnable {
    public final int kind;
    public final ClearSessionResult result;
    public final SessionClearController controller;
    public final String name;

    public ClearSessionTask(int kind, ClearSessionResult result, SessionClearController controller, String name) {
        this.kind = kind;
        this.result = result;
        this.controller = controller;
        this.name = name;
    }

    @Override
    public void run() {
        controller.failedStatus = result.status;
    }
}
