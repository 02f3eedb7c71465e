// Stand-in for camera-pipe's camera connection state; data is not queued once it is CLOSING or CLOSED.
package unnamed

enum class PipeState {
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
