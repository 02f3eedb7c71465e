// Stand-in for kotlinx.coroutines' ProducerScope as awaitClose reads it (AppUtils): the producer, whose coroutine is
// the Job in its context.
package unnamed;

public interface ProducerHandle {
}
