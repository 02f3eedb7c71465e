package unnamed

/** The answer of an owner lookup that found and verified the owner. */
class VerifiedOwnerResolution(@JvmField val owner: VerifiedOwner)
