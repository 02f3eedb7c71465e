// Stand-in for a connection of a pooled client (SwitchLambda kind 26, which nothing builds); not the account's
// server connection (Connection).
package unnamed;

public interface ClientConnection {
    void close();
}
