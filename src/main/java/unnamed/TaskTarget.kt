package unnamed

/** What the task runScopedTask launches (AccountVaultCoroutine) works on; its calls are not recovered, so it names only the type. */
interface TaskTarget
