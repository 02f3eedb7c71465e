package unnamed

/**
 * Where the account screens stand: the stack of routes opened, the last one shown. Signing in
 * opens "account"; the login-requests view is pushed on top of it and taken off by back.
 */
data class AccountNavigation(val backStack: List<Entry> = emptyList()) {
    val current: Entry? get() = backStack.lastOrNull()

    data class Entry(val route: String)
}
