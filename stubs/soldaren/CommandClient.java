// Stand-in for the proxy engine's soldaren.CommandClient (gomobile binding, not served here): it
// connects to the command server holding the command socket (in-process) and pushes what its
// service measures to the handler: the traffic totals (command 1) every status interval and the
// outbound groups with their URL-test delays (command 2).
package soldaren;

public final class CommandClient {
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private CommandServer server;
    private Thread pusher;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public synchronized void connect() throws Exception {
        CommandServer listening = CommandServer.listening();
        if (listening == null) {
            throw new Exception("command server is not running");
        }
        server = listening;
        handler.connected();
        final CommandServer connected = listening;
        pusher = new Thread(() -> push(connected), "standin-command-client");
        pusher.setDaemon(true);
        pusher.start();
    }

    private void push(CommandServer connected) {
        long intervalMillis = Math.max(1L, options.statusInterval() / 1000000L);
        String ended = null;
        try {
            while (isConnectedTo(connected)) {
                StandInEngine service = connected.service();
                if (service != null) {
                    if (options.has(CommandClientOptions.COMMAND_STATUS)) {
                        long[] totals = service.totals();
                        handler.writeStatus(new StatusMessage(totals[0], totals[1]));
                    }
                    if (options.has(CommandClientOptions.COMMAND_GROUP)) {
                        handler.writeGroups(service.groups());
                    }
                }
                Thread.sleep(intervalMillis);
                if (CommandServer.listening() != connected) {
                    ended = "command server closed";
                    break;
                }
            }
        } catch (InterruptedException e) {
            // disconnect() interrupts the pushes
        }
        if (ended != null) {
            synchronized (this) {
                if (server == connected) {
                    server = null;
                }
            }
            handler.disconnected(ended);
        }
    }

    private synchronized boolean isConnectedTo(CommandServer connected) {
        return server == connected;
    }

    public synchronized void disconnect() {
        server = null;
        if (pusher != null) {
            pusher.interrupt();
            pusher = null;
        }
    }
}
