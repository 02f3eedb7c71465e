/*
 * Immutable pairing of an AnimationMode with a coroutine Job, both exposed as final fields.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ServerPair {
    public final AnimationMode first;
    public final Job second;

    public ServerPair(AnimationMode first, Job second) {
        this.first = first;
        this.second = second;
    }
}
