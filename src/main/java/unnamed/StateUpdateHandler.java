/*
 * A Consumer whose mode chooses what it passes to a ChannelGate. Mode 0 forwards the Result2 it
 * receives, mode 1 forwards a filtered copy of a map, and any other mode forwards Unit. It always
 * returns Unit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class StateUpdateHandler implements Consumer {
    public final int mode;
    public final ChannelGate target;

    public StateUpdateHandler(int i, ChannelGate channelGate) {
        this.mode = i;
        this.target = channelGate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ChannelGate channelGate = this.target;
        switch (i) {
            case 0:
                channelGate.deliver((Result2) obj);
                break;
            case 1:
                Map map = (Map) obj;
                LinkedHashMap destination = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keeps only entries whose value, read with intValue(), is positive. For
                    // example, {a=2, b=0, c=-1} becomes {a=2}, and a Double 0.5 reads as 0 and is
                    // dropped. If no entry is kept, nothing is delivered.
                    if (((Number) entry.getValue()).intValue() > 0) {
                        destination.put(entry.getKey(), entry.getValue());
                    }
                }
                if (!destination.isEmpty()) {
                    channelGate.deliver(destination);
                }
                break;
            default:
                channelGate.deliver(unit);
                break;
        }
        return unit;
    }
}
