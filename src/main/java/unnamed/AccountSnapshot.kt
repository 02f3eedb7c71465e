package unnamed

/** The account as the connection part reads it at one moment. */
data class AccountSnapshot(
    val account: Account,
    val status: String?,
    val features: Set<String>,
    val policy: String?,
    val label: String,
    val entries: List<AuthIntent>,
)
