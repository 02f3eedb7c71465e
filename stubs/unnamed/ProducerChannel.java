// Stand-in for kotlinx.coroutines' ProducerCoroutine as awaitClose reads it (AppUtils): a producer and the channel it
// sends to.
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public interface ProducerChannel extends ProducerHandle {
    SendChannel<?> getChannel();
}
