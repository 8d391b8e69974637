/*
 * Cart recap errors built on McDoException; LoadingException carries an optional cause.
 */
package fr.rallelix.mcdplus.ui.cart

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

sealed class CartRecapExceptions : McDoException(null) {
    data class LoadingException(override val cause: Throwable? = null) : CartRecapExceptions()
}
