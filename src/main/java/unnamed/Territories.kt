package unnamed

/** The territories a country field may name (ActionCoroutine kind 7 checks a country value against their codes). */
object Territories {
    data class Territory(val code: String)

    /** The countries' territories, then the regions' not among them. */
    @JvmStatic
    fun resolve(countries: CountryList, regions: RegionData): List<Territory> =
        (countries.codes + regions.codes).distinct().map { Territory(it) }
}
