package app.allergen

/**
 * The repository app.payment2.PaymentProcessor takes (as paymentLogger) and InjectionStatusContinuation resolves
 * for DorneVexAccountService. Written with no member: no built class calls one.
 */
class AllergenRepository
