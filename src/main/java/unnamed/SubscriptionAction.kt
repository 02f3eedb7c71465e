package unnamed

/** What Home's subscription section sends: a subscription URL added, its servers refreshed, it deleted. */
sealed class SubscriptionAction {
    data class Add(val url: String) : SubscriptionAction()

    object Refresh : SubscriptionAction()

    object Delete : SubscriptionAction()
}
