// Stand-in for Compose animation-core's RepeatMode (R8's name).
package unnamed;

public enum mo4 {
    Restart,
    Reverse
}
