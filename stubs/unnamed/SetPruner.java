// Stand-in for the pruning policy Preferences kind 13 applies to a tracked set (at most 7 elements per key).
package unnamed;

public interface SetPruner {
    void prune(TrackedSet set);
}
