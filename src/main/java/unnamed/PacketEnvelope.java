package unnamed;

/** The other version's first packet of a tunnel: the tunnel it came through (TaskAction kind 27). */
public class PacketEnvelope {
    public Tunnel holder;
}
