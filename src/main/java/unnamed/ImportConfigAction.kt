package unnamed

/** A request to import a config (ConfigRequestHandler kind 1). */
class ImportConfigAction(@JvmField val value: String)
