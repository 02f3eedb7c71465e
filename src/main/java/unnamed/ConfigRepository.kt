package unnamed

/**
 * Where the other version takes a config the user hands in (ConfigRequestHandler kind 1 imports one through
 * it). Nothing here makes one.
 */
interface ConfigRepository {
    suspend fun importConfig(config: String)
}
