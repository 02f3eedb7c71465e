package unnamed

/** The countries a candidate is limited to (country codes); empty for any country. */
data class CountryScope(@JvmField val countryCodes: Set<String> = emptySet())
