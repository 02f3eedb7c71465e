package unnamed

/**
 * What the splash screen tells its view model (DispatchFunction2 kind 0 switches on the ordinal): Start when
 * it is first shown (loads the core unless a load runs), Retry after the core could not load, Dismiss of
 * that error.
 */
enum class SplashEvent { Start, Retry, Dismiss }
