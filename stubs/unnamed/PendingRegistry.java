// Stand-in for the registry of pending deliveries Preferences keeps (kind 11: a lock and a list): entries are
// enqueued with their id, completion signal and callback, delivered all at once by flush, and signalled when equal.
package unnamed;

import kotlinx.coroutines.CompletableJob;

public interface PendingRegistry {
    void enqueue(int id, CompletableJob signal, EntryCallback callback);

    void flush();

    void signalMatching(CompletableJob signal);
}
