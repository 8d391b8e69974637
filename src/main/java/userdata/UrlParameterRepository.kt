package userdata

/**
 * Written from its one call (app.compose.screens.SuspendBlockRunner kind 2, which reads it from the web view
 * model's local source, app.analytics2.WalletLocalSource): the query parameter that web pages are opened with,
 * for [weburl.UrlFormatter]. No project file stores one or says what it holds, so there is none (null) and the
 * pages open at their own address.
 */
class UrlParameterRepository {

    suspend fun fetchParameter(): String? = null
}
