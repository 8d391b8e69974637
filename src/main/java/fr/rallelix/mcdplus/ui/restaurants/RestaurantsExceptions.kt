/*
 * Restaurant-screen errors built on McDoException; LoadingException wraps the cause of a failed
 * load.
 */
package fr.rallelix.mcdplus.ui.restaurants

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

internal sealed class RestaurantsExceptions(cause: Throwable) : McDoException(cause) {
    internal data class LoadingException(override val cause: Throwable) : RestaurantsExceptions(cause)
}
