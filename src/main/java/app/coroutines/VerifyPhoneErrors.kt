package app.coroutines

/**
 * The phone check's calls, as PhoneBirthdayViewModel wraps them. Written from its callers: no file shows a mapping of
 * their failures, so a failure goes on unchanged to the caller (the view model's onError).
 */
suspend fun <T> handleVerifyPhoneError(block: suspend () -> T): T = block()
