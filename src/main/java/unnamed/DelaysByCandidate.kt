package unnamed

/**
 * The core names probe outbound i "probe-i"; this maps the delays measured per tag back to the
 * keys of [candidates] in the order they were probed. Tags of no candidate are dropped.
 */
fun delaysByCandidate(candidates: List<ProbeCandidate>, delays: Map<String, Int>): Map<String, Int> {
    val byKey = LinkedHashMap<String, Int>()
    candidates.forEachIndexed { index, candidate ->
        delays["probe-$index"]?.let { byKey[candidate.key] = it }
    }
    return byKey
}
