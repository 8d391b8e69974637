package app.analytics2

import userdata.UrlParameterRepository

/**
 * The login view model's and the web view model's (NetworkRequest2) local source. Its one member read anywhere
 * is the web view model's: SuspendBlockRunner kind 2 reads [repository] as a userdata.UrlParameterRepository (the
 * query parameter web pages open with).
 */
class WalletLocalSource {

    val repository: Any = UrlParameterRepository()
}
