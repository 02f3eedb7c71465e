package unnamed

/**
 * The profile an AccountOperationJob of the profile path applies (the other version's; the account store turns it into
 * the account update under the operation's session check). Nothing here builds one, and nothing reads its members.
 */
interface ProfileData
