package unnamed

/** Where a profile line's servers are downloaded from, and its deploy options when it names any. */
data class ProfileLink(val url: String, val optionsUrl: String?)
