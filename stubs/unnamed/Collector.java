// Collector stands in for kotlinx.coroutines.flow.FlowCollector as compiled code calls it: emit with the caller's
// continuation (VpnTaskCoroutine bodies 5, 8 and 13).
package unnamed;


public interface Collector {
    Object emit(Object value, Object continuation);
}
