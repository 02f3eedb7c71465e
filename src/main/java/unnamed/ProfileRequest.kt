package unnamed

/** What an automatic connection starts from: the API base, the credential and, once chosen, the profile. */
data class ProfileRequest(val baseUrl: String, val credential: Credential, val profileId: String?)
