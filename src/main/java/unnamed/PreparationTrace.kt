package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

/**
 * Marks the stages of one automatic-connection preparation and hands the whole run to log when it
 * ends: each stage with its last status and the counts marked on it, and the outcome.
 */
class PreparationTrace(val version: Int, private val log: (RoutingQaPreparationRecord) -> Unit) {
    private class Mark(val stage: PreparationStage, var status: StageStatus, val counts: LinkedHashMap<String, Int>)

    private val marks = ArrayList<Mark>()

    /**
     * A stage starts a new mark (the one before it counts as done unless it was marked otherwise);
     * without a stage, status and counts go to the current mark.
     */
    @Synchronized
    fun mark(
        stage: PreparationStage? = null,
        status: StageStatus? = null,
        installedCount: Int? = null,
        eligibleCount: Int? = null,
        supportedCount: Int? = null,
        candidateCount: Int? = null
    ) {
        if (stage != null) {
            marks.lastOrNull()?.let { if (it.status == StageStatus.STARTED) it.status = StageStatus.DONE }
            marks.add(Mark(stage, StageStatus.STARTED, LinkedHashMap()))
        }
        val current = marks.lastOrNull() ?: return
        if (status != null) current.status = status
        installedCount?.let { current.counts["installed"] = it }
        eligibleCount?.let { current.counts["eligible"] = it }
        supportedCount?.let { current.counts["supported"] = it }
        candidateCount?.let { current.counts["candidates"] = it }
    }

    /** Runs block; the record is logged however it ends, and what block threw is thrown on. */
    suspend fun <T> traced(block: suspend () -> T): T {
        try {
            val result = block()
            finish("done")
            return result
        } catch (e: CancellationException) {
            finish("cancelled")
            throw e
        } catch (e: Throwable) {
            synchronized(this) { marks.lastOrNull()?.status = StageStatus.FAILED }
            finish("failed: ${e.message}")
            throw e
        }
    }

    private fun finish(outcome: String) {
        val stages = synchronized(this) {
            marks.lastOrNull()?.let { if (it.status == StageStatus.STARTED) it.status = StageStatus.DONE }
            marks.map { mark ->
                val counts = if (mark.counts.isEmpty()) "" else mark.counts.entries.joinToString(",", " ") { "${it.key}=${it.value}" }
                "${mark.stage}:${mark.status}$counts"
            }
        }
        // the log never ends a preparation
        runCatching { log(RoutingQaPreparationRecord(version, stages, outcome)) }
    }

    companion object {
        @JvmStatic
        fun log(record: RoutingQaPreparationRecord) {
            Log.i("AutoConnect", "preparation v${record.version} ${record.outcome}: ${record.stages.joinToString("; ")}")
        }
    }
}
