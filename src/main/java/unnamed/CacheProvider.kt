package unnamed

/** Holds the server catalogue the account part installed last. */
class CacheProvider {
    @Volatile
    var catalogue: Catalogue? = null
        private set

    fun store(catalogue: Catalogue): Result<Any?> {
        this.catalogue = catalogue
        return Result.success(catalogue)
    }
}
