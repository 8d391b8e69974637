// Left out of the build (build/left-out.txt): the first commit's line that PaymentContext.kt no longer holds, moved
// here unchanged, in the declaration it stood in. Why: the part-paid order's payment type was typed as a meal voucher
// (PaymentType.DorneVex), while the first commit's ANCV service keeps a PaymentContext of PaymentType.Ancv and
// CheckoutPaymentViewModel's supplementary branch tests `paymentType is PaymentType.DorneVex`: now PaymentType (job 46).
package payment
data class PaymentContext(
    val paymentType: PaymentType.DorneVex,
)
