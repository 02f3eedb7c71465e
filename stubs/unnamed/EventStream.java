// EventStream stands in for kotlinx.coroutines.flow.Flow as VpnTaskCoroutine body 8 (nothing here builds it)
// collects it: through a CountingCollector, with the caller's continuation.
package unnamed;


public interface EventStream {
    Object collect(Object collector, Object continuation);
}
