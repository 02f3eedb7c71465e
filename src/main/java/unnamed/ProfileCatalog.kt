package unnamed

/** The profiles the other version's connect flow chooses from (SuspendTask2 stage 6). */
class ProfileCatalog(@JvmField val profiles: List<Profile>)
