package unnamed

/** Told about the task runScopedTask launches (AccountVaultCoroutine); its calls are not recovered, so it names only the type. */
interface TaskListener
