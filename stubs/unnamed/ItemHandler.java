// ItemHandler stands in for a suspend (T) -> Unit lambda as compiled code calls it: the item and the caller's
// continuation (VpnTaskCoroutine body 4).
package unnamed;


public interface ItemHandler {
    Object invoke(Object item, Object continuation);
}
