package unnamed

/**
 * The other version's sign-in options in the account settings (AccountProviderLambda reads them): whether the
 * option is on, whether the device offers it, and the providers it allows (the provider button needs id 2).
 */
data class AuthOptions(
    @JvmField val enabled: Boolean = false,
    @JvmField val available: Boolean = false,
    @JvmField val providerIds: List<Int> = emptyList(),
)
