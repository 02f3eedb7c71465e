// Stand-in for kotlinx.coroutines' boxed ChannelResult: the value trySendBlocking returns.
package unnamed;

public final class ChannelResultHolder {
    public final Object value;

    public ChannelResultHolder(Object value) {
        this.value = value;
    }
}
