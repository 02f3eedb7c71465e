package unnamed

/** Where an account refresh stands (AccountRefreshAction, AccountRefreshCoroutine): not started, running, done, failed. */
enum class RefreshPhase { Idle, Refreshing, Succeeded, Failed }
