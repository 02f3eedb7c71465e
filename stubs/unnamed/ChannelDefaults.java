// Stand-in for kotlinx.coroutines' Channel.CHANNEL_DEFAULT_CAPACITY (internal there): the system property the
// library reads (Channel.DEFAULT_BUFFER_PROPERTY_NAME), 64 by default, held between 1 and Int.MAX_VALUE - 2.
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class ChannelDefaults {
    public static final int defaultCapacity = Math.max(1, Math.min(Integer.MAX_VALUE - 2,
            Integer.getInteger(Channel.DEFAULT_BUFFER_PROPERTY_NAME, 64)));

    private ChannelDefaults() {}
}
