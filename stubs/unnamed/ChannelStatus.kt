// Stand-in for camera-pipe's camera status after an error signal: disconnected, errored or unknown.
package unnamed

enum class ChannelStatus {
    UNKNOWN,
    DISCONNECTED,
    ERROR
}
