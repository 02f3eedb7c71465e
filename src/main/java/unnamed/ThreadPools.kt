package unnamed

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Executors for the proof probe's blocking work: threads made on demand, named, daemon, idle ones end after a minute. */
object ThreadPools {
    @JvmStatic
    fun newExecutor(name: String): ThreadPoolExecutor {
        val count = AtomicInteger()
        return ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue()) { task ->
            Thread(task, name + "-" + count.incrementAndGet()).apply { isDaemon = true }
        }
    }
}
