/*
 * Host platform services for the soldaren side: tun and interface control, interface and neighbor
 * monitors, notifications, connection-owner lookup, DNS, Wi-Fi state, and shell, user, SFTP and
 * bridge sessions.
 */
package soldaren;

public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd);

    void cancelNotification(String tag, int id);

    void clearDNSCache();

    /**
     * Looks up the owner of a connection from the IP protocol number and both endpoints' addresses
     * and ports.
     */
    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort);

    NetworkInterfaceIterator getInterfaces();

    boolean includeAllNetworks() ;

    boolean underNetworkExtension() ;

    boolean usePlatformAutoDetectInterfaceControl() ;

    boolean usePlatformBridge() ;

    boolean usePlatformShell() ;

    boolean useProcFS() ;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener interfaceUpdateListener);

    void closeNeighborMonitor(NeighborUpdateListener neighborUpdateListener);

    int openTun(TunOptions tunOptions);

    void registerMyInterface(String name);

    void sendNotification(Notification notification);

    void startDefaultInterfaceMonitor(InterfaceUpdateListener interfaceUpdateListener);

    void startNeighborMonitor(NeighborUpdateListener neighborUpdateListener);

    WIFIState readWIFIState() ;

      LocalDNSTransport localDNSTransport();

      void checkPlatformShell();

      String readSystemSSHHostKey();

      PlatformUser lookupUser(String name);

      /**
       * Opens a shell for a looked-up user, given a terminal type, an environment iterator, a
       * working directory, and a width and height.
       */
      ShellSession openShellSession(PlatformUser user, String term, StringIterator env, String workingDir, int width, int height);

      String lookupSFTPServer();

      BridgeSession createBridge(BridgeOptions options);

      String tailscaleHostname();
}
