package unnamed

/** The servers of a validated bootstrap as the account part installs them, under the bootstrap's revision. */
data class Catalogue(
    val version: Long,
    val features: Set<String>,
    val policy: String?,
    val bootstrap: BootstrapConfig,
) {
    companion object {
        @JvmStatic
        fun of(bootstrap: BootstrapConfig): Catalogue = Catalogue(
            bootstrap.configRevision,
            bootstrap.profiles.map { it.protocol }.toSet(),
            bootstrap.entitlement.tier,
            bootstrap,
        )
    }
}
