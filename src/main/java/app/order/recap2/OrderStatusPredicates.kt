package app.order.recap2

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

/**
 * These split PAYMENT_AUTHORIZED by the isInjected flag, so for that status exactly one of the two
 * is true.
 */
fun Order.isInjectedPaymentAuthorized(): Boolean = status == OrderStatus.PAYMENT_AUTHORIZED && isInjected

fun Order.isNotInjectedPaymentAuthorized(): Boolean = status == OrderStatus.PAYMENT_AUTHORIZED && !isInjected

fun Order.isFinished(): Boolean = status == OrderStatus.FINISHED

/**
 * Requires both the PAID status and the PREPARATION preparation status. PAID in any other
 * preparation state gives false.
 */
fun Order.isPaidInPreparation(): Boolean = status == OrderStatus.PAID && preparationStatus == OrderPreparationStatus.PREPARATION

/**
 * Inferred from the home's order card, its one caller: besides PAID and RETRIEVED, the orders whose
 * card shows the status icon are the two other states the order icon set draws, an injected
 * PAYMENT_AUTHORIZED order (in preparation) and a finished one. The recap screen groups the same four
 * states for its footer.
 */
fun Order.hasOrderStatusIcon(): Boolean = isInjectedPaymentAuthorized() || isFinished()

/**
 * Inferred from the home's order card, its one caller: an order waiting for the customer to launch
 * its preparation, under the condition the order recap screen uses for its launch-preparation block
 * (a NEW order, or a PAYMENT_AUTHORIZED one not yet injected).
 */
fun Order.isAwaitingPreparationLaunch(): Boolean = status == OrderStatus.NEW || isNotInjectedPaymentAuthorized()
