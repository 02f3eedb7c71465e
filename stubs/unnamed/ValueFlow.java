// ValueFlow stands in for kotlinx.coroutines.flow.Flow as compiled code calls it: collect with the caller's
// continuation (VpnTaskCoroutine bodies 1, 6 and 15, which nothing here builds).
package unnamed;


public interface ValueFlow {
    Object collect(Object collector, Object continuation);
}
