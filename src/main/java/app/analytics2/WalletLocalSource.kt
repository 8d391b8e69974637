package app.analytics2

/**
 * The login view model's and the web view model's (NetworkRequest2) local source. No project file calls a
 * member on it in a form that can be built (SuspendBlockRunner kind 2 reads `request.repository` and casts
 * it to userdata.UrlParameterRepository, which exists nowhere), so it holds none.
 */
class WalletLocalSource
