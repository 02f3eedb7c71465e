package unnamed

/** The regions the form of ActionCoroutine kind 7 knows besides the countries: their territory codes. */
data class RegionData(val codes: List<String>)
