package unnamed

/**
 * What the user selected on Home: a server (serverId), the profile kind (protocol group) to use,
 * the user's protocol override while it is on, the location (a country or automatic), and the
 * catalog revision the server id belongs to ("" until a server was picked from a catalog).
 */
data class SelectionState(
    val serverId: String? = null,
    val profile: String? = null,
    val override: String? = null,
    val location: LocationTarget? = null,
    val catalogId: String = ""
)
