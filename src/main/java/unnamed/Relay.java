package unnamed;

/** The other version's relay: its open tunnel under its lock (TaskAction kinds 25, 27, which nothing builds). */
public class Relay {
    public final Object lock = new Object();
    public boolean active;
    public Tunnel tunnel;
    public Tunnel activeTunnel;
    public long sequence;
}
