// Stand-in for Compose UI's pointer input: the events a pointerInput block awaits. No touches arrive
// under the stand-in unless a caller sends them through AwaitPointerEventScope.
package androidx.compose.ui.input.pointer

@JvmInline
value class PointerId(val value: Long)

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(
    val id: PointerId,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean = false,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
