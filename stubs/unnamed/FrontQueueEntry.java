// FrontQueueEntry stands in for a CameraX camera-pipe queue entry that goes to the queue's front (DispatchFunction2 kind 25).
package unnamed;

public final class FrontQueueEntry extends CameraQueueEntry {
}
