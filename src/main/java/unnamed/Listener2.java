package unnamed;

/** The tunnel's state under the name the other version's connection code gives it: a TunnelState. */
public interface Listener2 extends TunnelState {
}
