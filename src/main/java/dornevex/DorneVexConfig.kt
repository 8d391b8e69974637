package dornevex

/**
 * The meal-voucher payment's settings that PaymentProcessor takes. Its one member the first commit reads, the amount
 * to pay (`amount.value`), is read only by the left-out payWithDorneVex (PaymentProcessorLeftOut.kt) and
 * PaymentOrchestrator (left out), so no member is written yet.
 */
class DorneVexConfig
