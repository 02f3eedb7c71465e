package unnamed;

/** What a network-handle callback (DefaultNetworkCallback's kinds other than 0) publishes to: a NetworkSink. */
public interface NetworkSinkHolder {
}
