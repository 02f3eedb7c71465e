package unnamed

/** The countries the form of ActionCoroutine kind 7 offers: their territory codes. */
data class CountryList(val codes: List<String>)
