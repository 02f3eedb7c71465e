package unnamed

/** A reserve offer a candidate carries: the profile held in reserve and until when it is offered (epoch seconds, 0 for no limit). */
data class UpdateCheckState(@JvmField val profileId: String, @JvmField val offeredUntil: Long = 0L)
