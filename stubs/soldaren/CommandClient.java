// Stand-in for the proxy engine's soldaren.CommandClient (gomobile binding, not served here): it
// connects to the command server holding the command socket (in-process) and follows its service.
// The constructor (handler, options) and the pushes to the handler come with CommandClientHandler
// and CommandClientOptions.
package soldaren;

public final class CommandClient {
    private CommandServer server;

    public synchronized void connect() throws Exception {
        CommandServer listening = CommandServer.listening();
        if (listening == null) {
            throw new Exception("command server is not running");
        }
        server = listening;
    }

    public synchronized void disconnect() {
        server = null;
    }
}
