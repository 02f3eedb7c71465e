// CameraRequestEntry stands in for a CameraX camera-pipe camera request (DispatchFunction2 kind 25): a the camera's id, b its
// completion; a later request for the same camera prunes it.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class CameraRequestEntry extends CameraQueueEntry {
    public final String a;
    public final CompletableDeferred b;

    public CameraRequestEntry(String a, CompletableDeferred b) {
        this.a = a;
        this.b = b;
    }
}
