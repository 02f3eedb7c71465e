package unnamed

/** Handles the step runTaskStep runs (AccountVaultCoroutine, TaskStep); its calls are not recovered, so it names only the type. */
interface TaskHandler
