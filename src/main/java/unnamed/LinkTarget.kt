package unnamed

/** Where the other version's account link goes (SuspendTask2 stage 9 defaults to "link"), with its flags. */
class LinkTarget(@JvmField val kind: String, @JvmField val flags: Int)
