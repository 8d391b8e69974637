/*
 * Second home error family, built on McDoException's one-argument constructor: InjectException
 * needs a cause, while LoadingException's Nothing? cause is always null.
 */
package fr.rallelix.mcdplus.ui.home

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

abstract class HomeExceptions(
    cause: Throwable?,
) : McDoException(cause) {

    data class InjectException(
        override val cause: Throwable,
    ) : HomeExceptions(cause)

    data class LoadingException(
        override val cause: Nothing? = null,
    ) : HomeExceptions(cause)
}
