package unnamed;

/**
 * The other version's routing service boundary that opens a managed peer with a capture (the peer argument of
 * its openWithCapture).
 */
public final class Dispatch {
    private Dispatch() {
    }
}
