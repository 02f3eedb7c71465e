// Stand-in for a library's use counter (ValueThunk kind 13 releases one use): threads waiting for the last release
// wait on lock.
package unnamed;

public final class UsageCounter {
    public final Object lock = new Object();
    public int count;
}
