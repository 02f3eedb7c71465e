package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient as ProofCall
import okhttp3.Request as ProofRequest
import okhttp3.Response as ProofResponse
import okio.Buffer
import okio.BufferedSource

/**
 * Runs a download-then-upload speed test against Cloudflare's endpoints.
 *
 * Lifecycle per test:
 * 1. Measure latency with a tiny 1-byte download (result is emitted).
 * 2. Download warm-up: 1 MB, used only as the initial throughput estimate.
 * 3. Download progression [SpeedTestConfig.DOWNLOAD_SIZES]: growing downloads
 *    with early-exit based on elapsed time and measured throughput.
 * 4. Upload warm-up: 500 KB, used only as the initial throughput estimate.
 * 5. Upload progression [SpeedTestConfig.UPLOAD_SIZES]: same early-exit logic.
 * 6. Median of all non-warm-up samples per direction.
 *
 * Response bodies are consumed as streams to avoid materializing large payloads.
 * When download/upload work is cancelled, its underlying call is cancelled too.
 * Cancellation is cooperative and checked between chunks.
 */
class SpeedTester(
    private val client: ProofCall,
) {

    // region Top-level test flow

    suspend fun runSpeedTest(
        emitter: Emitter,
        client: ProofCall,
    ): SpeedTestResult {
        val latencyMs = measureLatency(client)
        // Emitted even when latency is null; latency never affects success or failure.
        emitter.emit(PingMeasured(latencyMs))

        emitter.emit(PhaseStarted(Phase.WARM_UP))
        // Used only to seed the throughput estimate and excluded from the median; its exceptions
        // still end the test.
        val downloadWarmUp = measureDownload(client, 1_000_000L)

        emitter.emit(PhaseStarted(Phase.DOWNLOAD))
        val downloadSamples = collectSamples(
            sizes = SpeedTestConfig.DOWNLOAD_SIZES,
            warmUp = downloadWarmUp,
            measure = { bytes -> measureDownload(client, bytes) },
        )
        val download = Statistics.median(downloadSamples)

        emitter.emit(PhaseStarted(Phase.UPLOAD))
        val uploadWarmUp = measureUpload(client, 500_000L)
        val uploadSamples = collectSamples(
            sizes = SpeedTestConfig.UPLOAD_SIZES,
            warmUp = uploadWarmUp,
            measure = { bytes -> measureUpload(client, bytes) },
        )
        val upload = Statistics.median(uploadSamples)

        // A missing median in either direction turns the whole result into a failure.
        return if (download != null && upload != null) {
            SpeedTestSuccess(download, upload)
        } else {
            NoSamples.INSTANCE
        }
    }

    suspend fun awaitResponse(call: ProofCallWrapper): ProofResponse {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(continuation)
        }
    }

    /** Consumes a single HTTP response body as a stream, discarding the bytes.
     *  Returns total bytes read; throws [TransferException] once more than
     *  `limitBytes` have been read. */
    suspend fun readBodyBytes(source: BufferedSource, limitBytes: Long): Long {
        val buffer = Buffer()
        var total = 0L
        while (true) {
            currentCoroutineContext().ensureActive()
            val read = source.read(buffer, 65_536L)
            if (read == -1L) break
            total += read
            // Discards each chunk so memory stays bounded by one read.
            buffer.skip(buffer.size)
            // Checked after each chunk, so up to one chunk past the limit may be read before the
            // throw; a total exactly equal to the limit passes.
            if (total > limitBytes) {
                throw TransferException(BodyLimitProblem(limitBytes))
            }
        }
        return total
    }

    // endregion

    // region Measurement units

    /**
     * Downloads `bytes` from the speed-test server and times the full
     * transfer. Server-reported timing is parsed from the `Server-Timing` header when present.
     *
     * @throws TransferException on non-2xx responses
     */
    suspend fun measureDownload(
        client: ProofCall,
        bytes: Long,
    ): SpeedSample {
        val request = ProofRequest.Builder()
            .url(System.getProperty("myway.api.origin", "https://speed.cloudflare.com") + "/__down?bytes=$bytes")
            .build()

        val start = System.nanoTime()
        val response = awaitResponse(ProofCallWrapper(client, request))

        return response.use { r ->
            if (!r.isSuccessful) throw TransferException(HttpStatusProblem(r.code))

            // Allows one 64 KiB read of slack over the requested size before the read is rejected.
            val bytesRead = readBodyBytes(r.body!!.source(), bytes + 65_536L)
            // Covers request, response headers and the full body read.
            val durationMs = (System.nanoTime() - start) / 1_000_000L
            // Reports the bytes actually received, not the requested size.
            SpeedSample(
                bytes = bytesRead,
                durationMs = durationMs,
                timing = SpeedTestConfig.parseServerTiming(r.header("Server-Timing")),
                direction = Direction.DOWNLOAD,
            )
        }
    }

    /**
     * Downloads a 1-byte object and times the request.
     * Returns `null` if the request fails. Clamped to at least 1ms so latency is never zero.
     */
    suspend fun measureLatency(client: ProofCall): Int? {
        return try {
            val start = System.nanoTime()
            val request = ProofRequest.Builder()
                .url(System.getProperty("myway.api.origin", "https://speed.cloudflare.com") + "/__down?bytes=1")
                .build()
            val response = awaitResponse(ProofCallWrapper(client, request))
            response.use { r ->
                if (!r.isSuccessful) {
                    // A non-2xx status gives null latency instead of throwing.
                    return@use null
                }
                readBodyBytes(r.body!!.source(), 65_536L)
                // Sub-millisecond results truncate to 0 and are raised to 1.
                maxOf(1, ((System.nanoTime() - start) / 1_000_000L).toInt())
            }
        } catch (e: CancellationException) {
            // Cancellation must keep propagating.
            throw e
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Uploads a body of `bytes` bytes and times the request.
     * Server-reported timing is parsed from the `Server-Timing` header when present.
     *
     * @throws TransferException on non-2xx responses
     */
    suspend fun measureUpload(
        client: ProofCall,
        bytes: Long,
    ): SpeedSample {
        val requestBody = UploadBody(bytes)
        val request = ProofRequest.Builder()
            .url(System.getProperty("myway.api.origin", "https://speed.cloudflare.com") + "/__up")
            .method("POST", requestBody)
            .build()

        val start = System.nanoTime()
        val response = awaitResponse(ProofCallWrapper(client, request))
        return response.use { r ->
            if (!r.isSuccessful) throw TransferException(HttpStatusProblem(r.code))

            // Drains the reply before stopping the clock; the sample reports the requested upload
            // size.
            readBodyBytes(r.body!!.source(), 65_536L)
            val durationMs = (System.nanoTime() - start) / 1_000_000L
            SpeedSample(
                bytes = bytes,
                durationMs = durationMs,
                timing = SpeedTestConfig.parseServerTiming(r.header("Server-Timing")),
                direction = Direction.UPLOAD,
            )
        }
    }

    // endregion

    // region Early-exit sample collection

    /**
     * Collects measured speed samples across the given [sizes]
     * progression, starting from the [warmUp] result as the initial throughput estimate.
     *
     * The first size is always measured. Iteration then stops when either:
     * - elapsed time reaches 12 seconds, or the best throughput is not positive, or
     * - the estimated time for the next size (based on best throughput so far)
     *   would exceed the remaining budget.
     *
     * @param measure Suspend function that runs one speed-test measurement for a
     *   given byte size (e.g. `{ bytes -> measureDownload(client, bytes) }`).
     */
    suspend fun collectSamples(
        sizes: List<Long>,
        warmUp: SpeedSample,
        measure: suspend (Long) -> SpeedSample,
    ): List<SpeedSample> {
        val results = mutableListOf<SpeedSample>()
        var bestThroughput = warmUp.throughput()
        var elapsedMs = 0L
        // Index 0 skips the budget check, so a non-empty list always yields at least one sample.
        for ((index, bytes) in sizes.withIndex()) {
            if (index > 0) {
                // The 12-second budget counts only progression samples; warm-up time is not
                // included.
                val remainingBudgetMs = 12_000L - elapsedMs
                if (remainingBudgetMs <= 0L || bestThroughput <= 0.0) break
                val bitsPerSecond = bestThroughput
                // Treats the best throughput as bits per second. For example, 10,000,000 bytes at
                // 100,000,000 bit/s gives 10,000,000 × 8 × 1000 / 1e8 = 800 ms.
                val estimatedMs = (bytes * 8.0 * 1000.0) / bitsPerSecond
                // Negated so that a NaN estimate, which fails every comparison, also ends the loop
                // instead of running another size.
                if (!(estimatedMs <= remainingBudgetMs)) break
            }

            val sample = measure(bytes)
            results += sample
            elapsedMs += sample.durationMs
            // Keeps the maximum seen, starting from the warm-up, so one slow sample never lowers
            // the estimate for later sizes.
            bestThroughput = maxOf(bestThroughput, sample.throughput())
        }
        return results
    }

    // endregion
}
