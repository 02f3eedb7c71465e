// Stand-in for the proxy engine's soldaren.CommandServerHandler (gomobile binding, not served here).
package soldaren;

/** What the command server asks of the app. */
public interface CommandServerHandler {
    int connectSSHAgent();

    SystemProxyStatus getSystemProxyStatus();

    void serviceReload();

    void serviceStop();

    void setSystemProxyEnabled(boolean enabled);

    void triggerNativeCrash();

    void writeDebugMessage(String message);
}
