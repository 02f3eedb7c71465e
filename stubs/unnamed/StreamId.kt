// Stand-in for camera-pipe's StreamId (a value class over an int): its value and its printed form.
package unnamed

class StreamId(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun format(value: Int): String = "StreamId-$value"
    }
}
