// CameraQueueEntry stands in for a CameraX camera-pipe request-queue entry (its sealed base): the pruning of
// DispatchFunction2 kind 25 sorts the queue by its subtypes (FrontQueueEntry, SettlingQueueEntry, CameraRequestEntry, CameraSessionRequest). Nothing here queues camera requests.
package unnamed;

public abstract class CameraQueueEntry {
}
