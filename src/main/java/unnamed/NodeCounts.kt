package unnamed

/** The number of nodes in the selected node's group, and the number of nodes in all. */
data class NodeCounts(@JvmField val inGroup: Int, @JvmField val total: Int)
