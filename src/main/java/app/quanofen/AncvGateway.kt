package app.quanofen

import ancv.OrderIdProvider

/**
 * The customer's saved ANCV account on the phone (job 67), as its callers use it: resetLocalAccount (the first
 * commit's ANCV payment service, left out, resets it on an invalid account; the account's deletion resets it).
 * Written: the first commit's class (built from AncvConfig in app.di4.DefinitionFactory, left out) exists nowhere;
 * the account is the identifier ancv.OrderIdProvider keeps.
 */
class AncvGateway(private val savedIdentifier: OrderIdProvider) {
    fun resetLocalAccount() = savedIdentifier.clear()
}
