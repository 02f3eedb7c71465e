// ItemChannel stands in for kotlinx.coroutines.channels.ReceiveChannel as compiled code calls it: receive with the
// caller's continuation (VpnTaskCoroutine body 4, which nothing here builds).
package unnamed;


public abstract class ItemChannel {
    public abstract Object receive(Object continuation);

    public static Object receive(ItemChannel channel, Object continuation) {
        return channel.receive(continuation);
    }
}
