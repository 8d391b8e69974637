/*
 * Event carrying a base URL string as a PersonalizeBase subclass.
 */
package app.webbridge

import app.common.mvi.PersonalizeBase

data class WLBaseUrlRetrieved(val url: String) : PersonalizeBase()
