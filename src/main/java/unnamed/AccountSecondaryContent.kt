package unnamed

import java.time.Instant

/**
 * What the status screen shows besides the sign-in form: nothing (None), a failed step to retry
 * (RetryButton) or to go back from (RetryBack), a running step's message (StatusMessage), a wait until
 * a time (StatusText), the verification e-mail notice (NoAction), the device-conflict notice (Timed),
 * the provisioning wait (Checkbox), or nothing at all, form included (Hidden).
 */
sealed class AccountSecondaryContent {
    data object None : AccountSecondaryContent()
    data object RetryButton : AccountSecondaryContent()
    data object StatusMessage : AccountSecondaryContent()
    data object RetryBack : AccountSecondaryContent()
    data class StatusText(val key: Instant?) : AccountSecondaryContent()
    data object NoAction : AccountSecondaryContent()
    data object Timed : AccountSecondaryContent()
    data object Checkbox : AccountSecondaryContent()
    data object Hidden : AccountSecondaryContent()
}
