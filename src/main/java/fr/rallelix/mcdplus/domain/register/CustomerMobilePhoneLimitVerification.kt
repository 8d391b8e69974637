/*
 * Its message matches the sibling exceptions, so only the type identifies this case.
 */
package fr.rallelix.mcdplus.domain.register

class CustomerMobilePhoneLimitVerification : IllegalStateException("customer or token not found")
