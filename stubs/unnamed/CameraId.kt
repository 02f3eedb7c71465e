// Stand-in for CameraX camera-pipe's CameraId: a camera's id string, checked to be non-empty.
package unnamed

class CameraId(@JvmField val value: String) {
    override fun equals(other: Any?): Boolean = other is CameraId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "CameraId($value)"

    companion object {
        @JvmStatic
        fun verify(value: String) {
            require(value.isNotEmpty()) { "CameraId cannot be empty" }
        }
    }
}
