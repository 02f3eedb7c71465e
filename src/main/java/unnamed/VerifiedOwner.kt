package unnamed

/** A connection owner the system vouched for: its package (identity) and user (scope). */
class VerifiedOwner(@JvmField val identity: String, @JvmField val userScope: String)
