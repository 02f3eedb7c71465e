package unnamed;

/** Takes the handle of the usable network, 0 while there is none. */
public interface NetworkSink extends NetworkSinkHolder {
    void publish(long networkHandle);
}
