package unnamed

/** The last journal probe: whether the journal was clean for the policy, at which draft epoch. */
class JournalProbe(@JvmField val clean: Boolean, @JvmField val epoch: Long?)
