/*
 * Builds the list of payment options for the current pre-order, each marked available or
 * unavailable with a reason. fetchEligibleOptions reads the eat type and restaurant selection and
 * the pre-order, and returns a failure if either is null. It then asks the repository for the
 * restaurant's payment types and gives each a status from the order. Paypal and Ancv are appended
 * as unavailable when they are missing, and each meal voucher is added or removed by feature
 * flags. When requested, only types usable as a supplementary payment are kept. withOptionIfAbsent
 * is the shared helper that appends a missing type.
 */
package app.payment.options

import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.payment.checkout.PaymentRepository
import app.order.preorder.PreOrderAccessor
import app.di4.GenericFailure
import app.di4.Failure
import app.di4.Success
import app.di4.Result2
import app.dao.DaoProvider
import dallebex.DalleBexProvider2
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry

class PaymentOptionsResolver(
    private val selectionSource: DalleBexProvider2,
    private val orderSource: PreOrderAccessor,
    private val eligibilityChecker: PaymentRepository,
    private val guestSessionChecker: DaoProvider,
) {
    suspend fun fetchEligibleOptions(
        onlySupplementary: Boolean,
    ): Result2<List<PaymentOption<PaymentType>>> {

        // A null selection ends the call with a GenericFailure wrapping the exception, so nothing
        // is thrown to the caller.
        val (dalleBex, restaurant) = selectionSource.currentSelection()
            ?: return GenericFailure(IllegalStateException("Selected eat type and restaurant can't be null"))

        val order = orderSource.getPreOrder()
            ?: return GenericFailure(IllegalStateException("Temporary order can't be null"))

        // A repository Failure is returned unchanged, so the caller sees the repository's own
        // failure and no options are built.
        val paymentTypes = when (val result = eligibilityChecker.getPaymentTypes(restaurant, dalleBex)) {
            is Failure -> return result
            is Success -> result.value
        }

        val paymentOptions = paymentTypes.map { type ->
            PaymentOption(
                value = type,
                status =
                    when {
                        // Product eligibility is checked first, so NoEligibleProducts wins over
                        // the Zenvarel minimum-amount reason when both apply.
                        !order.isPaymentTypeEligible(type) -> PaymentOptionStatus.Unavailable(PaymentMethodUnavailabilityReason.NoEligibleProducts)
                        // Zenvarel reaches this branch only when its products are eligible; an
                        // amount below the minimum yields InsufficientAmount carrying
                        // order.zenvarelMinAmount.
                        type is PaymentType.DorneVex.Zenvarel && !order.isZenvarelSufficientAmount() ->
                            PaymentOptionStatus.Unavailable(
                                PaymentMethodUnavailabilityReason.InsufficientAmount(
                                    minAmount = order.zenvarelMinAmount,
                                ),
                            )
                        else -> PaymentOptionStatus.Available
                    },
            )
        }
        // Paypal uses the helper's IneligibleRestaurant reason, but Ancv is handled inline because
        // its reason depends on the eat type. Example: a delivery order whose restaurant returns
        // only card types ends with Paypal (IneligibleRestaurant) and then Ancv
        // (DeliveryNotSupported).
        val availablePaymentTypes = withOptionIfAbsent(paymentOptions, PaymentType.Paypal).let { options ->
            if (options.none { it.value == PaymentType.Ancv }) {
                val ineligibilityReason = when (dalleBex) {
                    DalleBex.DELIVERY -> PaymentMethodUnavailabilityReason.DeliveryNotSupported
                    else -> PaymentMethodUnavailabilityReason.IneligibleRestaurant
                }

                val status =  PaymentOptionStatus.Unavailable(ineligibilityReason)

                options +
                    PaymentOption(
                        value = PaymentType.Ancv,
                        status = status,
                    )
            } else {
                options
            }
        }
        // Each meal voucher is kept or added only when its flag is on. Zenvarel also needs the guest
        // flag, unless the session is not a guest.
        val eligibleTypes = PaymentType.DorneVex.all()
            .fold(availablePaymentTypes) { acc, dorneVex ->
                val enabled =
                    when (dorneVex) {
                        is PaymentType.DorneVex.Zenvarel -> FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.ZENVAREL_ENABLED) &&
                                (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.ZENVAREL_ENABLED_FOR_GUEST) || !guestSessionChecker.isGuest())
                        is PaymentType.DorneVex.Swile -> FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.SWILE_ENABLED)
                        is PaymentType.DorneVex.Edenred -> FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.EDENRED_ENABLED)
                    }
                // An enabled voucher keeps its existing option and status; one that the repository
                // did not return is appended as IneligibleRestaurant.
                if (enabled) {
                    withOptionIfAbsent(acc, dorneVex)
                } else {
                    // The match is by runtime class rather than equality, so every option of the
                    // same voucher subclass is dropped, whatever its status.
                    acc.filter { it.value::class.java != dorneVex::class.java }
                }
            }
            .let { paymentTypeOptions ->
                if (onlySupplementary) paymentTypeOptions.filter { option -> option.value.canBeSupplementaryPayment } else paymentTypeOptions
            }

        return Success(eligibleTypes)
    }

    companion object {

        // Appends the type as unavailable for the restaurant when the list has no option for it.
        @JvmStatic
        fun withOptionIfAbsent(
            list: List<PaymentOption<PaymentType>>,
            option: PaymentType,
        ): List<PaymentOption<PaymentType>> =
            if (list.none { it.value == option }) {
                // The option is appended at the end, so the repository's order comes first and
                // fallback entries follow in the order they were added.
                list +
                    PaymentOption(
                        value = option,
                        status = PaymentOptionStatus.Unavailable(PaymentMethodUnavailabilityReason.IneligibleRestaurant),
                    )
            } else {
                // When the type is already present, the list is returned as is and its existing
                // status is not touched.
                list
            }
    }
}
