package unnamed

import java.util.concurrent.Executor

/** A section of the form ActionCoroutine kinds 6 to 9 run: its state updates run on the executor given. */
class FormSection {
    fun update(executor: Executor, block: Runnable) {
        executor.execute(block)
    }
}
