package unnamed

/** How far a routing apply got, as its failure log names it: the draft, the journal, the transaction. */
enum class RoutingStage {
    DRAFT,
    JOURNAL,
    TRANSACTION,
}
