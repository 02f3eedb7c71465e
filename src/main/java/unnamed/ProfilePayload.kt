package unnamed

/** The connection profile payload a connect start hands on (the profile's text, as the server sent it). */
class ProfilePayload(@JvmField val payload: String)
