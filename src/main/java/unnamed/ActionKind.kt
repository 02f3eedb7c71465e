package unnamed

/** What an account action is for; the block it runs receives it. */
enum class ActionKind { ACCOUNT, DEVICE, SUBSCRIPTION }
