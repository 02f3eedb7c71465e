// wo4 stands in for a CameraX camera-pipe queue entry that goes to the queue's front (DispatchFunction2 kind 25).
package unnamed;

public final class wo4 extends wm0 {
}
