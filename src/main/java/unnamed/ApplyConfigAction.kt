package unnamed

/** A request to apply a config (ConfigRequestHandler kind 0): given to the engine when it runs, else saved. */
class ApplyConfigAction(@JvmField val value: String)
