/*
 * Parses profile JSON into server lists and stores them through the data store client.
 * importProfile downloads and parses a line's profile plus optional options, storing them only if
 * the resolver still returns that line; collectServers turns each kept reference into exactly one
 * server with a unique key before storing.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException

class ServerDirectory(
  private val cache: FetchFunction,
  val remote: ConfigService,
  private val client: DataStoreApi<Any?>,
  private val resolver: Resolver,
) {
  val clock = Clock(18)
  private val json = ComposeStatics.d(SwitchFunction(21))
  val data = client.data

  suspend fun prefetch() {
    client.update(PrefetchRequest(2, null, 6))
  }

  /**
   * A missing or non-numeric skipped_count gives 0, and a missing servers array gives no servers;
   * an absent key, protocol, address or port makes getValue throw, as does a non-numeric port.
   */
  fun parseServers(text: String): ServerList {
    val root = JsonElements.h(json.e(text))
    val skippedCount = root["skipped_count"]?.let { JsonElements.i(it).a() }?.toIntOrNull() ?: 0
    val servers = root["servers"]?.let { JsonElements.g(it) } ?: emptyList()
    // 513 servers throws; 512 passes.
    if (servers.size > 512) {
      throw TooManyServersError
    }
    return ServerList(
      skippedCount,
      servers.map { element ->
        val entry = JsonElements.h(element)
        // A missing name, country or variant becomes an empty string; the raw entry object is kept
        // too.
        ManagedServer(
          JsonElements.i(entry.getValue("key")).a(),
          entry["name"]?.let { JsonElements.i(it).a() } ?: "",
          JsonElements.i(entry.getValue("protocol")).a(),
          JsonElements.i(entry.getValue("address")).a(),
          JsonElements.i(entry.getValue("port")).a().toInt(),
          entry["country"]?.let { JsonElements.i(it).a() } ?: "",
          entry["variant"]?.let { JsonElements.i(it).a() } ?: "",
          "",
          null,
          null,
          entry,
        )
      },
    )
  }

  suspend fun collectServers(
    totalTimeoutSeconds: Long,
    referencedServers: List<Server>,
    interval: Long,
    minSuccessPercent: Long?,
    deadlineEpochSeconds: Long?,
  ): Result<Unit> = runCatching<Unit> {
    // runCatching turns this and every later failure, except cancellation, into a failed Result.
    require(totalTimeoutSeconds >= 1L)
    // Entries failing isNotUdpProtocol are dropped before any download.
    val filtered = referencedServers.filter { VpnProtocols.isNotUdpProtocol(it.protocol) }
    val resolved = filtered.map { entry ->
      val parsed = parseServers(remote.download(entry.profileUrl).getOrThrow())
      // Any profile not decoding to one unskipped server fails the whole batch, so nothing is
      // stored.
      require(parsed.skippedCount == 0 && parsed.servers.size == 1) {
        "managed profile did not decode to exactly one server"
      }
      ManagedServer.withOverrides(parsed.servers.single(), entry.name, entry.key, entry.protocol)
    }
    val keys = resolved.map { it.key }
    // Keys [a, b, a] give a set of 2 against 3 servers and fail.
    require(keys.toSet().size == resolved.size) { "duplicate managed server" }
    // A negative interval, and a negative or null percent or deadline, become 0; the retry delay
    // is always 0.
    val config = clampTimes(
      BatchDeployOptions(
        0L,
        interval.coerceAtLeast(0L),
        minSuccessPercent?.coerceAtLeast(0L) ?: 0L,
        deadlineEpochSeconds?.coerceAtLeast(0L) ?: 0L,
      ),
    )
    client.update(StoreServersUpdate(totalTimeoutSeconds, this, config, resolved, null))
  }.onFailure { if (it is CancellationException) throw it }

  suspend fun importProfile(line: String): Any {
    // A ProfileError from the fetch is reported as is; any other error becomes ProfileFetchError.
    val profile = cache.fetch(line).getOrElse { error ->
      return ImportFailed((error as? ProfileError) ?: ProfileFetchError)
    }
    val body = remote.download(profile.url).getOrElse {
      return ImportFailed(InvalidProfileError)
    }
    val parsed = try {
      parseServers(body)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      return ImportFailed((e as? ProfileError) ?: InvalidProfileError)
    }
    // An empty list stores nothing and reports only the skipped count.
    if (parsed.servers.isEmpty()) {
      return ImportEmpty(parsed.skippedCount)
    }
    val optionsUrl = profile.optionsUrl
    val options = if (optionsUrl == null) {
      null
    } else {
      // A failed options download just leaves options null, but text that fails to decode fails
      // the import.
      val text = remote.downloadOptions(optionsUrl).getOrNull()
      val decoded = if (text != null) {
        try {
          json.b(BatchDeployOptions.serializer(), text)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          return ImportFailed(InvalidProfileError)
        }
      } else {
        null
      }
      decoded?.let { clampTimes(it) }
    }
    // The profile is only stored if the current line is still the requested one.
    if (resolver() != line) {
      return ImportStale
    }
    client.update(StoreProfileUpdate(line, this, parsed, options, null, 2))
    return Imported(parsed.servers.size, parsed.skippedCount)
  }

  companion object {
    /**
     * Clamps the first three fields to 0..4611686018427387903 and the deadline to Instant's
     * epoch-second range, so an interval of -5 becomes 0.
     */
    @JvmStatic
    fun clampTimes(options: BatchDeployOptions): BatchDeployOptions = BatchDeployOptions(
      options.retryDelayMillis.coerceIn(0L, 4611686018427387903L),
      options.interval.coerceIn(0L, 4611686018427387903L),
      options.minSuccessPercent.coerceIn(0L, 4611686018427387903L),
      options.deadlineEpochSeconds.coerceIn(Instant.MIN.epochSecond, Instant.MAX.epochSecond),
    )
  }
}
