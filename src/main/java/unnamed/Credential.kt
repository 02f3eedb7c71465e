package unnamed

/** The connection credential the automatic connection bootstraps with. */
data class Credential(val value: String)
