/*
 * An IllegalStateException subtype, so a generic IllegalStateException handler also catches it.
 */
package fr.rallelix.mcdplus.domain.register

class CustomerOrTokenNotFound : IllegalStateException("customer or token not found")
