/*
 * Home-screen error types, each a data class on McDoException that carries its cause; subclasses
 * pick one of two constructors, and the two-argument path always passes 0 to the parent.
 */
package fr.rallelix.mcdplus.ui.home

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

abstract class HomeException : McDoException {

    constructor(
        cause: Throwable?
    ) : super(cause)

    /**
     * variant is not forwarded: super always gets 0.
     */
    constructor(
        cause: Throwable?,
        variant: Int
    ) : super(cause, 0)

    /**
     * Nothing? admits only null, so this error never has a cause.
     */
    data class LoadingOffersException constructor(
        override val cause: Nothing? = null
    ) : HomeException(cause)

    data class LoadingException constructor(
        override val cause: Throwable
    ) : HomeException(cause)

    data class LoadingFidelityException constructor(
        override val cause: Throwable?
    ) : HomeException(cause, 0)

    data class RefreshOrdersException constructor(
        override val cause: Throwable
    ) : HomeException(cause)

    data class LoadingMembershipException constructor(
        override val cause: Throwable?
    ) : HomeException(cause, 0)

    data class LoadingNewsException constructor(
        override val cause: Throwable?
    ) : HomeException(cause, 0)
}
