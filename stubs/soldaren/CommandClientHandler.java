// Stand-in for the proxy engine's soldaren.CommandClientHandler (gomobile binding, not served here).
package soldaren;

/** What a command client pushes to the app: its connection, the status, logs, groups and modes. */
public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void clearLogs();

    void writeLogs(LogIterator messages);

    void writeStatus(StatusMessage status);

    void writeOutbounds(OutboundGroupItemIterator items);

    void writeGroups(OutboundGroupIterator groups);

    void initializeClashMode(StringIterator modes, String current);

    void updateClashMode(String mode);

    void writeConnectionEvents(ConnectionEvents events);

    void setDefaultLogLevel(int level);
}
