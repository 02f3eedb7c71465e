// SuspendFunction0 stands in for a suspend () -> R lambda as compiled: kotlin.jvm.functions.Function1 taking the
// continuation (VpnTaskCoroutine bodies 2 and 14 invoke one with theirs).
package unnamed;

public interface SuspendFunction0 extends kotlin.jvm.functions.Function1<Object, Object> {}
