// wm0 stands in for a CameraX camera-pipe request-queue entry (its obfuscated sealed base): the pruning of
// DispatchFunction2 kind 25 sorts the queue by its subtypes (wo4, xo4, yo4, CameraSessionRequest). Nothing here queues camera requests.
package unnamed;

public abstract class wm0 {
}
