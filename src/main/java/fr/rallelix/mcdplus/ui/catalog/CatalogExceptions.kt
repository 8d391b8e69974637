/*
 * Sealed catalog error hierarchy; LoadingException wraps its cause and exposes it as cause.
 */
package fr.rallelix.mcdplus.ui.catalog

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class CatalogExceptions(cause: Throwable) :
    McDoException(cause) {

    data class LoadingException(override val cause: Throwable) :
        CatalogExceptions(cause)
}
