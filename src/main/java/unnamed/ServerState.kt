package unnamed

/** The server picked on the server list (its catalog id); the app connects to it (AppContainer.accountViewModel). */
data class ServerState(@JvmField val id: String)
