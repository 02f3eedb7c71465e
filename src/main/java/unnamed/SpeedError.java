package unnamed;

/** The notice the speed-test screen shows: the run failed, or the core cannot switch servers now. */
public interface SpeedError {
}
