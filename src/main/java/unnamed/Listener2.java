package unnamed;

/** A state of the tunnel or of its proof, as the state flows hand it round (the states compare by identity). */
public interface Listener2 {
}
