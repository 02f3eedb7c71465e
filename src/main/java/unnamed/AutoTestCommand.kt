package unnamed

/** What the auto-test asks of the home connection while it runs (ProxyConnectionService.eventSender). */
sealed class AutoTestCommand
