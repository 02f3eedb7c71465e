// Stand-in for the proxy engine's soldaren.CommandServer (gomobile binding, not served here): it
// holds the engine's command socket (in-process here: one server at a time) and runs the stand-in
// engine's service, whose status and URL-test results it serves to command clients.
package soldaren;

public final class CommandServer {
    // the server that holds the command socket, as clients connecting to it find it
    private static CommandServer listening;

    private final CommandServerHandler handler;
    private final PlatformInterface platform;
    private StandInEngine service;
    private boolean paused;

    public CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    static synchronized CommandServer listening() {
        return listening;
    }

    public void start() throws Exception {
        synchronized (CommandServer.class) {
            if (listening != null && listening != this) {
                throw new Exception("command socket is in use");
            }
            listening = this;
        }
    }

    public void startOrReloadService(String config, OverrideOptions options) throws Exception {
        loadService(config);
    }

    /** Loads the config as the running service, replacing the one before. */
    synchronized void loadService(String config) throws Exception {
        StandInEngine next = new StandInEngine(config, platform);
        if (service != null) {
            service.close();
        }
        service = next;
        next.start();
    }

    synchronized StandInEngine service() {
        return service;
    }

    public synchronized void closeService() {
        if (service != null) {
            service.close();
            service = null;
        }
    }

    public void close() {
        closeService();
        synchronized (CommandServer.class) {
            if (listening == this) {
                listening = null;
            }
        }
    }

    // the device went to sleep or woke; the stand-in service runs no timers, so only the flag is kept
    public synchronized void pause() {
        paused = true;
    }

    public synchronized void wake() {
        paused = false;
    }
}
