package unnamed;

/** Answers (Boolean) whether the VPN proof a socket depends on still holds. */
public interface TimeoutCallback extends b52 {
}
