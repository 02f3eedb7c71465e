// CommandStream stands in for the kotlinx Flow of commands camera-pipe's camera state hands to its sessions.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface CommandStream extends Flow {
}
