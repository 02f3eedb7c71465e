/*
 * Forwards each event to every entry in the FieldHolder's shared listenerMap, running each one on
 * that entry's Executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements EventSubscriber {

    public final FieldHolder listeners;

    public ListenerBroadcaster(FieldHolder listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Object event) {

        BroadcastEvent evt = (BroadcastEvent)event;
        FieldHolder listeners = this.listeners;


        HashMap cloneMap = null;
        HashMap vMap = (HashMap) listeners.listenerMap;

        // Copies the map while holding its lock, so dispatch works on a snapshot; listeners added
        // or removed during dispatch affect only later events.
        synchronized (vMap) {
            cloneMap = new HashMap(vMap);
        }

        Iterator iter = ((Map) cloneMap).entrySet().iterator();

        while ( iter.hasNext())
        {

            Map.Entry next = (Map.Entry)iter.next();
            Executor exec = (Executor) next.getValue();

            // Each entry and the event go into a RetireConnectionAction built with code 12, which
            // runs on that entry's executor.
            exec.execute(new RetireConnectionAction(12, next, evt));
        }
    }
}
