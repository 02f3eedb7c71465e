package unnamed;

/**
 * The owner PreparePeerAction names for its function reference (the other version's file that declares
 * openWithCapture and its local preparePeer). Only its class is used, so it has no members.
 */
public final class CaptureOpener {
    private CaptureOpener() {
    }
}
