package unnamed

/** A login-request poll's answer: pending, slow_down, complete (with the result), denied, expired or cancelled, and the interval. */
data class LoginPollResponse(val status: String, val result: LoginResult? = null, val interval: Int = 5)
