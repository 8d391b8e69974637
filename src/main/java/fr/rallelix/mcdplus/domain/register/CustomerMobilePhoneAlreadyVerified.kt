/*
 * A distinct IllegalStateException subtype, so callers can catch this case by type.
 */
package fr.rallelix.mcdplus.domain.register

class CustomerMobilePhoneAlreadyVerified : IllegalStateException("customer or token not found")
