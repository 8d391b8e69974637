/*
 * Reports a failed order check as an IllegalArgumentException that wraps the given throwable.
 */
package fr.rallelix.mcdplus.ui.cart

class CheckOrderFailedException(e: Throwable?) : IllegalArgumentException(e)
