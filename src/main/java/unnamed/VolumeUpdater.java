/*
 * Runs as a Runnable that stores a volume on the host's VolumeState and sends it to every member
 * of that state's group.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeUpdater implements Runnable {

    public final float volume;
    public final VolumeHost host;

    public VolumeUpdater(VolumeHost host, float volume) {
        this.volume = volume;
        this.host = host;
    }

    @Override
    public void run() {
        var host = this.host;
        float f = this.volume;

        float volume;
        VolumeState volumeState = ((HostState) host.state).volumeState;
        volumeState.value = f;

        // A state with no group gets VolumeGroups.DEFAULT, so the loop below always has a group to
        // read.
        if (volumeState.group == null) {
            volumeState.group = VolumeGroups.DEFAULT;
        }

        var group = volumeState.group;

        var set = Collections.unmodifiableCollection(group.members);

        // For each member, dispatches "setDeviceVolume" to the node's webView with the volume and
        // the node name as arguments, in that order.
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ViewEntry viewEntry = (ViewEntry) iterator.next();

            var nodeName = viewEntry.node.name;

            var viewNode = viewEntry.node;

            volume = f;
            Object[] objargs = new Object[] {volume, nodeName};

            EventSink.DEFAULT.dispatch(viewNode.webView(), "setDeviceVolume", objargs);
        }
    }
}
