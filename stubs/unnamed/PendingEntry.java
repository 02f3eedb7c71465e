// Stand-in for one entry of Preferences' pending registry: the id it is delivered under, its completion signal and
// its callback.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class PendingEntry {
    public final int id;
    public final CompletableDeferred signal;
    public final EntryCallback callback;

    public PendingEntry(int id, CompletableDeferred signal, EntryCallback callback) {
        this.id = id;
        this.signal = signal;
        this.callback = callback;
    }
}
