/*
 * Plain Exception subclass that must be built with a non-null message.
 */
package fr.rallelix.mcdplus.domain.user

class CustomerEmailRejectedException(message: String) : Exception(message)
