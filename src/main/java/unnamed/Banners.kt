package unnamed

/** The banners Home shows above the connection panel, by key. */
data class Banners(val items: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Banners(emptyMap())
    }
}
