// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentOptionsResolver.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaymentOptionsResolver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 23d8ba19,
// 9eea00af, af85bccb, d328861d.
package app.payment.options
import app.payment3.PaymentRepositoryImpl
import app.cache2.DaoProvider
import app.payment.options.DalleBexProvider2
class PaymentOptionsResolver(
    private val eligibilityChecker: PaymentRepositoryImpl,
) {
    suspend fun fetchEligibleOptions(
    ): Result2<List<PaymentOption<PaymentType>>> {
        val (dalleBex, restaurant) = selectionSource.getSelectedDalleBexAndRestaurant()
        val paymentOptions = paymentTypes.map { type ->
            PaymentOption(
                status =
                    when {
                        type is PaymentType.DorneVex.Zenvarel && !order.isZenvarelSufficientAmount() ->
                            PaymentOptionStatus.Unavailable(
                                PaymentMethodUnavailabilityReason.InsufficientAmount(
                                    requiredAmount = order.getZenvarelMinAmount(),
                                ),
                            )
                    },
            )
        }
    }
}
