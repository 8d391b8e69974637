/*
 * Pairs the prior internet status, which may be null, with the current one.
 */
package app.startup

import app.common.mvi.PersonalizeBase

data class ConnectivityStatus(
    val previousInternetStatus: Boolean?,
    val internetStatus: Boolean
) : PersonalizeBase()
