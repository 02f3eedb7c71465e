package unnamed

/** What the other version's change observer of ActionCoroutine kind 2 hands its collector; its calls are not recovered, so it names only the type. */
interface StepHandler
