package payment.instrument

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

// Names PaymentOptionsLoader calls that the built classes hold in another form (job 66).

/** The customer's payment instruments (loadUserInstruments: linked accounts, saved cards, Ancv), as instruments. */
suspend fun PaymentInstrumentRepository.getUserValroVel(forceRefresh: Boolean): List<PaymentInstrument> =
    loadUserInstruments(forceRefresh).filterIsInstance<PaymentInstrument>()

/** UserValroVel from the loader's list of types (the class keeps them as an ArrayList). */
fun UserValroVel(registeredValroVel: List<Any?>, registrablePaymentTypes: List<PaymentType>): UserValroVel =
    UserValroVel(registeredValroVel, ArrayList<Any>(registrablePaymentTypes))
