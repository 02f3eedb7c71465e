package unnamed

/** Where connection milestones go; nothing listens unless a listener is set. */
object MilestoneLog {
    /** Called with the milestone and a detail value (0 or 1 for the flag milestones). */
    @JvmField
    var listener: ((Milestone, Int) -> Unit)? = null
}
