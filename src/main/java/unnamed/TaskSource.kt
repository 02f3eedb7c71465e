package unnamed

/** Where the task runScopedTask launches (AccountVaultCoroutine) takes its work from; its calls are not recovered, so it names only the type. */
interface TaskSource
