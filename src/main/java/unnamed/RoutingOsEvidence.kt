package unnamed

/**
 * What the OS says about the routing capture, as the other version's routing owner asks it: whether an
 * observation is still retained, a fresh observation for an owner (from scratch or renewing one), and whether a
 * witness is confirmed. Nothing in this version makes one: the plain type those lines need.
 */
interface RoutingOsEvidence {
    fun retained(observation: RoutingObservation?): Boolean

    fun refresh(owner: EngineGeneration): RoutingObservation?

    fun refreshRetained(observation: RoutingObservation?, owner: EngineGeneration): RoutingObservation?

    fun confirms(witness: RoutingObservation): Boolean
}
