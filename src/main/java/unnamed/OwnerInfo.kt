package unnamed

/**
 * What the server offers this account (the other version's): here the login requests, whether they are on and
 * allowed, the modes they may run in (2: another device confirms) and the base of the link the code is entered at.
 */
data class OwnerInfo(val login: LoginCapability = LoginCapability()) {
    data class LoginCapability(
        val enabled: Boolean = false,
        val allowed: Boolean = false,
        val modes: Collection<Int> = emptyList(),
        val linkBase: String? = null,
    )
}
