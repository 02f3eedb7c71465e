package unnamed

/** A login-request poll's answer: pending, slow_down, complete (with the result: the approved request's session and account), denied, expired or cancelled, and the interval. */
data class LoginPollResponse(val status: String, val result: LoginExchangeResponse? = null, val interval: Int = 5)
