// Left out of the build (build/left-out.txt): the first commit's lines that CheckoutPaymentViewModel.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: lines of CheckoutPaymentViewModel.kt edited so that it reaches the
// shared pieces in the form they are built in (see the commits that changed the file).
package app.base
import fr.rallelix.mcdplus.domain.payment.supplementary.RetryableSupplementaryPaymentError
import fr.rallelix.mcdplus.domain.payment.supplementary.SupplementaryPaymentFatalError
class CheckoutPaymentViewModel(
) : ErrorHandlingViewModel(savedStateHandle, EmptyUiState.EMPTY) {
    // toPaymentState's two supplementary payment branches: both exceptions are left out (they wait on
    // payment.PaymentContext, which waits on the R8-merged app.ui2.LocationPermissionGate).
    fun Throwable.toPaymentState(): SerializableUiState {
        return when (this) {
            is SupplementaryPaymentFatalError -> {
                FatalSupplementaryPaymentError(pendingPartialPayment.paymentType)
            }

            is RetryableSupplementaryPaymentError -> {
                val rootError = rootCause
                val paymentType = pendingPartialPayment.paymentType
                // Only meal-voucher partial payments get the dedicated retry screen; any other
                // type is mapped from its root cause as if that had been thrown directly.
                if (paymentType is PaymentType.DorneVex) {
                    // A root cause that is not a PaymentException carries no payment error type,
                    // so the generic one is used.
                    val paymentError = if (rootError is PaymentException) {
                        rootError.paymentErrorType
                    } else {
                        GenericPaymentError
                    }
                    NavigateToSupplementaryPaymentRetryError(paymentError)
                } else {
                    rootError.toPaymentState()
                }
            }

        }
    }
    suspend fun trackPayment(
    ) {
        val purchaseEvent = when (order.dalleBex) {
            DalleBex.EAT_IN, DalleBex.SAT -> {
                PurchaseEatIn(
                    productsId = productIds,
                    amount = amount,
                )
            }
            DalleBex.DELIVERY -> {
                PurchaseDelivery(
                    productsId = productIds,
                    amount = amount,
                )
            }
            DalleBex.CLICK_AND_COLLECT -> {
                PurchaseClickAndCollect(
                    productsId = productIds,
                    amount = amount,
                )
            }
        }
        val orderPurchaseEvent = OrderPurchasedEvent(
            productsId = productIds,
        )
    }
}
class CheckoutPaymentViewModel(
) : ErrorHandlingViewModel<EmptyUiState>(savedStateHandle, EmptyUiState.EMPTY) {
    override suspend fun onError(
        currentUiState: UiState<EmptyUiState>,
    }
}
