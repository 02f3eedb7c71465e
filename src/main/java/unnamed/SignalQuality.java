package unnamed;

/**
 * How good a server's measured signal (ping) is, in the order the ping badge picks its colours: good, fair, bad, and
 * not measured yet (the neutral badge).
 */
public enum SignalQuality {
    Good,
    Fair,
    Bad,
    Unmeasured
}
