package app.webbridge

import app.common.mvi.PersonalizeBase

/**
 * Bridge event sent when no access token could be read or refreshed for the web page; the web
 * view answers the page's token request with an empty token (WebEventDispatcher).
 */
data object EmptyToken : PersonalizeBase()
