/*
 * Holds the instrument list and option state for one payment mode and decides which instrument is
 * active. Candidates come from the loader's default, the last payment method or the first wallet
 * card. Each candidate is matched back to the registered list, so the resolver returns only
 * registered instruments, and isUsable then filters them by mode and available options.
 * ActiveInstrumentEmitter must assign registeredValroVel before any find method runs.
 */
package payment.instrument

import app.PaymentMode
import core.Result
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.LastPaymentMethod
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.OrderSelectablePaymentOptions
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

class PaymentInstrumentResolver(
    val dependencies: HomeRepository,
    val mode: PaymentMode
) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which
     * activeInstrumentOrNull's runCatching turns into null.
     */
    lateinit var registeredValroVel: List<PaymentInstrument>
    /**
     * Null means options were never fetched, so outside card-only mode every typed instrument is
     * then rejected.
     */
    var optionsState: Result<List<PaymentOption>?>? = null

    /**
     * Throws IllegalStateException with "user not found" when analytics has no user or the user
     * has no id.
     */
    suspend fun fetchUserId(): String = checkNotNull(dependencies.analytics.getUser()?.id) { "user not found" }

    // Instruments without a payment type are always accepted
    fun isUsable(active: PaymentInstrument.Active): Boolean =
        when (active) {
            is WalletCard -> true
            else -> when (mode) {
                is CardOnlyMode -> active is Card
                else -> {
                    val paymentType = active.type

                    paymentType == null || isPaymentTypeAvailable(paymentType)
                }
            }
        }

    /**
     * False when options are unfetched, failed, null or empty; otherwise true as soon as one
     * option reports the type available.
     */
    private fun isPaymentTypeAvailable(type: PaymentType): Boolean =
        optionsState?.getOrNull()?.let { paymentOptions ->
            paymentOptions.isNotEmpty() && paymentOptions.any { it.isAvailable(type) }
        } ?: false

    fun findWalletCard(): WalletCard? = registeredValroVel.asSequence().filterIsInstance<WalletCard>().firstOrNull()

    fun findDorneVexAccount(type: PaymentType.DorneVex.Account): DorneVexAccount.Authenticated? =
        registeredValroVel.asSequence()
            .filterIsInstance<DorneVexAccount.Authenticated>()
            .find { it.type == type }

    fun findWalletZenvarelCard(type: PaymentType) = registeredValroVel.asSequence().filterIsInstance<WalletZenvarelCard>().find { it.type == type }

    fun findWalletCardById(paymentInstrumentId: String) =
        registeredValroVel.asSequence().filterIsInstance<WalletCard>().find { it.id == paymentInstrumentId }

    /**
     * The last card is reused only when it was saved under the current user's id; otherwise null.
     */
    suspend fun findCardInstrument(lastMethod: LastPaymentMethod): WalletCard? {
        val userId = fetchUserId()

        return if (userId == lastMethod.userRef) {
            findWalletCardById(lastMethod.id)
        } else {
            null
        }
    }

    /**
     * Paypal and Ancv are built directly, and the other types are looked up in the registered
     * list. Any result that isUsable rejects is dropped.
     */
    suspend fun getActiveInstrument(): PaymentInstrument.Active? =
        dependencies.paymentMethodRepository.getLastPaymentMethod()
            ?.let { lastPaymentMethod ->
                when (val paymentType = lastPaymentMethod.type) {
                    PaymentType.Paypal -> Paypal
                    PaymentType.Ancv -> Ancv()
                    PaymentType.Card -> findCardInstrument(lastPaymentMethod)
                    is PaymentType.DorneVex.Account -> findDorneVexAccount(paymentType)
                    is PaymentType.DorneVex.Zenvarel -> findWalletZenvarelCard(paymentType)
                }?.takeIf { activeInstrument -> isUsable(activeInstrument) }
            }

    /**
     * Order: loader default, last payment method, first wallet card. An exception at any step,
     * such as a missing user, yields null for the whole chain.
     */
    suspend fun activeInstrumentOrNull(): PaymentInstrument.Active? =
        runCatching {
            findDefaultInstrument(false) ?: getActiveInstrument() ?: findWalletCard()
        }.getOrNull()

    /**
     * Loaded wallet cards, Zenvarel cards and DorneVex accounts are swapped for their registered
     * entry. For example, a WalletCard whose id is no longer registered gives null. Other kinds
     * pass through unchanged.
     */
    fun findDefaultInstrument(defaultCheeseburger: Boolean): PaymentInstrument.Active? =
        dependencies.activeInstrumentLoader.load(defaultCheeseburger)
            ?.let { instrument ->
                val selectableInstrument = when (instrument) {
                    is WalletCard -> findWalletCardById(instrument.id)
                    is WalletZenvarelCard -> findWalletZenvarelCard(instrument.type)
                    is DorneVexAccount -> findDorneVexAccount(instrument.type)
                    else -> instrument
                }

                selectableInstrument?.takeIf { activeInstrument -> isUsable(activeInstrument) }
            }

    /**
     * Requests options without unavailable or discount entries; a failed or null result gives an
     * empty list.
     */
    suspend fun getSelectableInstruments(
        homeRepository: HomeRepository,
        request: ShowLoadingRequest
    ): List<PaymentInstrument> {
        val result: OrderSelectablePaymentOptions? = homeRepository.screenDependencies.getSelectablePaymentOptions(
            showLoading = request.showLoading,
            includeUnavailablePaymentOption = false,
            includeDiscountChoices = false
        ).getOrNull()

        // Only options marked available are kept, unwrapped to their instruments in list order.
        return result?.selectableRegisteredValroVel
            ?.asSequence()
            ?.filter { paymentOption -> paymentOption.isAvailable() }
            ?.map { paymentOption -> paymentOption.value }
            ?.toList() ?: emptyList()
    }
}
