package unnamed

/** The account settings as read at one moment: the items still to be settled. */
class SettingsSnapshot(@JvmField val items: List<Any?> = emptyList())
