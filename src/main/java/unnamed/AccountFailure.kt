package unnamed

import com.lanbemex.vpn.R

/**
 * Why the sign-in form failed, as the status screens show it: each failure's text and the feedback
 * key (the form's error, "account.feedback.*") that names it. The status screens call it AccountStatus
 * (the connection check's AccountStatus is another class).
 */
enum class AccountFailure(val key: String, val resId: Int) {
    WRONG_CREDENTIALS("account.feedback.wrong_credentials", R.string.account_feedback_wrong_credentials),
    EMAIL_USED("account.feedback.email_used", R.string.account_feedback_email_used),
    RATE_LIMITED("account.feedback.rate_limited", R.string.account_feedback_rate_limited),
    NETWORK("account.feedback.network", R.string.account_feedback_network),
    INVALID_RESPONSE("account.feedback.invalid_response", R.string.account_feedback_invalid_response),
    TRY_LATER("account.feedback.try_later", R.string.account_feedback_try_later),
    INVALID_EMAIL("account.feedback.invalid_email", R.string.account_feedback_invalid_email),
    EMPTY_PASSWORD("account.feedback.empty_password", R.string.account_feedback_empty_password),
    PASSWORD_LENGTH("account.feedback.password_length", R.string.account_feedback_password_length),
    PASSWORD_MISMATCH("account.feedback.password_mismatch", R.string.account_feedback_password_mismatch),
    TERMS_REQUIRED("account.feedback.terms_required", R.string.account_feedback_terms_required);

    companion object {
        /** The failure a feedback key names, or null for any other key. */
        @JvmStatic
        fun classifyFailure(key: String): AccountFailure? = entries.firstOrNull { it.key == key }
    }
}
