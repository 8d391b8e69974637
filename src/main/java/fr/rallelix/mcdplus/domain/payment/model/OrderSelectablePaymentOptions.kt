/*
 * Holds registered instruments and registrable payment types, each with an availability status.
 */
package fr.rallelix.mcdplus.domain.payment.model

data class OrderSelectablePaymentOptions(
    val selectableRegisteredValroVel: List<PaymentOption<PaymentInstrument>>,
    val registrablePaymentTypes: List<PaymentOption<PaymentType>>
)
