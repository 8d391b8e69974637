/*
 * Combines the order's eligible payment options with the user's saved instruments to build
 * OrderSelectablePaymentOptions. The first list holds options bound to a saved instrument, and the
 * second holds types the user may still add. Both lookups start concurrently in one
 * coroutineScope. The instruments are awaited first and eligibility second, and an eligibility
 * Failure is returned as the result. A saved meal voucher whose balance is below the amount to pay
 * is marked unavailable even when its type is available.
 */
package app.payment.options

import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.OrderSelectablePaymentOptions
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus

import app.di4.Failure
import app.di4.Success
import app.di4.Result2

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun selectablePaymentOptions(
    dependencies: ScreenDependencies,
    skipFetch: Boolean,
    useLocalCache: Boolean,
    forceNetworkCall: Boolean,
): Result2<OrderSelectablePaymentOptions> {
    return coroutineScope {
        val eligibleOptions = async {
            paymentOptionsForOrder(
                orderAmountProvider = dependencies.dataSource,
                userInstrumentsProvider = null,
                forcePlatformCall = forceNetworkCall,
            )
        }
        val userInstrumentsAsync = async {
            when {
                // skipFetch is checked before useLocalCache. An empty list yields no bound options
                // and excludes no type from the addable list.
                skipFetch -> listOf()
                useLocalCache -> dependencies.formatter.getValroVel(forceNetworkCall)
                else -> dependencies.dataSource.fetchValroVel(forceNetworkCall = forceNetworkCall)
            }
        }
        val userInstruments = userInstrumentsAsync.await()

        val paymentOptions = when (val result = eligibleOptions.await()) {
            is Failure -> return@coroutineScope result
            is Success -> result.value
        }

        // An instrument whose type is not among the eligible options is dropped rather than shown
        // as unavailable.
        val availableOptions = userInstruments
            .mapNotNull { instrument ->
                val paymentOption = paymentOptions.find { it.value == instrument.type } ?: return@mapNotNull null

                val paymentOptionStatus =
                    if (instrument is DorneVex && paymentOption.status.isAvailable && instrument.balance < dependencies.mapper.getAmountToPay(instrument.type)) {
                        PaymentOptionStatus.Unavailable(
                            PaymentMethodUnavailabilityReason.InsufficientBalance(balance = instrument.balance)
                        )
                    } else {
                        paymentOption.status
                    }

                PaymentOption(instrument, paymentOptionStatus)
            }

        // This collects the types that allow only one instrument and that the user already holds.
        // The mapNotNull skips instruments with a null type.
        val singleInstrumenteTypes =
            userInstruments
                .mapNotNull { it.type }
                .filter { !it.allowsMultipleInstruments }
                .toSet()

        // Example: a user who already holds an instrument of a single-instrument type is not
        // offered that type to add again.
        val addablePaymentOptions = paymentOptions.filterNot { it.value in singleInstrumenteTypes }

        Success(OrderSelectablePaymentOptions(availableOptions, addablePaymentOptions))
    }
}
