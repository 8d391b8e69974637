package app.session

/**
 * A granted/refused state that runs [callback] when it turns granted. Written from the order recap view model, its
 * one user: the recap's GPS result ([update] from onResult) and the fragment's loyalty switch update it, and
 * "granting the session state calls observeOrder again". The first two arguments (null at the one call) are not
 * read by any caller.
 */
class StatefulSessionState(
    val first: Any?,
    val second: Any?,
    val callback: () -> Unit,
) {
    var granted: Boolean? = null
        private set

    fun update(granted: Boolean) {
        val wasGranted = this.granted == true
        this.granted = granted
        if (granted && !wasGranted) callback()
    }
}
