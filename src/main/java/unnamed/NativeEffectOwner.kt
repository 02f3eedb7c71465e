package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The single engine generation allowed native effects. */
class NativeEffectOwner {
    val owner = AtomicReference<EngineGeneration?>(null)
}
