// Stand-in for Compose runtime's composable API for Kotlin callers (no Compose compiler here: these
// are ordinary functions that work on the composer composing now): remember, state factories,
// effects (LaunchedEffect, DisposableEffect, SideEffect) and collectAsState.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Composer

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer
    get() = Composer.requireCurrent()

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = currentComposer
    return c.cache(c.changed(key1), calculation) as T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val c = currentComposer
    val invalid = c.changed(key1) or c.changed(key2)
    return c.cache(invalid, calculation) as T
}

/**
 * This stub has no policy parameter; SnapshotMutableStateImpl compares values with Objects.equals,
 * like Compose's default structural policy.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableStateImpl(value)

/** A group of its own around a Kotlin composable's body, keyed by the body's class. */
inline fun <R> group(key: Any, body: (Composer) -> R): R {
    val c = currentComposer
    c.startReplaceGroup(key.hashCode())
    try {
        return body(c)
    } finally {
        c.endReplaceGroup()
    }
}

/** Runs block in the composition's coroutine scope while the call stays in the composition. */
class LaunchedEffectImpl(private val composer: Composer, private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(composer.effectContext).launch(block = block)
    }

    /**
     * No onAbandoned override here, so the interface default does nothing; Compose's
     * LaunchedEffect cancels its job when abandoned.
     */
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.startReplaceGroup(1036442245)
    val changed = c.changed(key1)
    c.cache(changed) { LaunchedEffectImpl(c, block) }
    c.endReplaceGroup()
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.startReplaceGroup(1036442246)
    val changed = c.changed(key1) or c.changed(key2)
    c.cache(changed) { LaunchedEffectImpl(c, block) }
    c.endReplaceGroup()
}

class DisposableEffectScope : unnamed.EffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    c.startReplaceGroup(-1371986847)
    val changed = c.changed(key1)
    c.cache(changed) { DisposableEffectImpl(effect) }
    c.endReplaceGroup()
}

fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(Runnable { effect() })
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Suppress("UNCHECKED_CAST")
fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> {
    val flow = this
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/** The next frame's time: frames are not drawn here, so it is the clock after one frame's wait. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    // Compose takes the frame from the context's MonotonicFrameClock and throws when there is
    // none; this stub works in any context.
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}
