// Stand-in for one entry of Preferences' pending registry: the id it is delivered under, its completion signal and
// its callback.
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class PendingEntry {
    public final int id;
    public final CompletableJob signal;
    public final EntryCallback callback;

    public PendingEntry(int id, CompletableJob signal, EntryCallback callback) {
        this.id = id;
        this.signal = signal;
        this.callback = callback;
    }
}
