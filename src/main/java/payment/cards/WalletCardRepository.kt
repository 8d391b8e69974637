package payment.cards

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.order4.OrderApi
import app.register.ParisTimeZone
import app.ui3.PaymentUtils
import app.ui3.fetchCached
import app.ui3.fetchFresh
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.StoreBuilder
import com.wl.sips.inapp.sdk.pojo.WalletPaymentMeanData
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.data.dto.order.InitializeWalletModificationResponseDto
import fr.rallelix.mcdplus.domain.payment.card.PaymentCardRegistrationException
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.sips.model.WalletKey
import logging.Logger
import network.errorJson
import zaltatro.PaymentStore
import retrofit2.HttpException
import serialization.CharsetHolder
import sips.SipsClient
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes
import java.util.concurrent.CancellationException

/**
 * Implementation of [PaymentStore] that uses a remote API to get the wallet card data.
 *
 * @property walletApi The service for interacting with the wallet API.
 * @property sipsClient The service for interacting with the SIPS client.
 */
class WalletCardRepository(
    private val walletApi: OrderApi,
    private val sipsClient: SipsClient,
) : PaymentStore {

    // cardCache keeps the ADDCARD initialisation data per basket; no cache policy when DISABLE_CACHE is on.
    @OptIn(kotlin.time.ExperimentalTime::class) // Store 4's cache policy API
    private val cardCache = StoreBuilder.from(
        Fetcher.of { orderId: String ->
            walletApi.initWalletModificationSecondary(orderId, "ADDCARD")
        }
    ).apply {
        // One minute: the unit of the first commit's expireAfter(1L) is inferred.
        cachePolicy(MemoryPolicy.builder<String, InitializeWalletModificationResponseDto>().setExpireAfterWrite(1.minutes).build())
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            disableCache()
        }
    }.build()

    /**
     * Retrieves a list of wallet cards associated with the given basketId.
     *
     * @param basketId The ID of the basket.
     * @return A list of wallet cards.
     */
    override suspend fun getWalletCards(basketId: String, disableCache: Boolean): List<WalletCard> {
        // The same disableCache flag controls the init data and the SIPS payment means. A forced
        // refresh therefore bypasses both caches.
        val addCardInitData: InitializeWalletModificationResponseDto =
            if (disableCache) cardCache.fetchFresh(basketId) else cardCache.fetchCached(basketId)
        Logger.d("addCardInitData for $basketId -> $addCardInitData")
        // The basket id becomes the wallet key, and this WalletKey is what the SIPS payment-mean
        // fetch is looked up by.
        val walletKey = WalletKey(
            walletKey = basketId,
            publicKey = addCardInitData.publicKeyValue,
            redirectionData = addCardInitData.redirectionData,
            redirectionVersion = addCardInitData.redirectionVersion,
            redirectionUrl = addCardInitData.redirectionUrl
        )
        val paymentMeans: List<WalletPaymentMeanData> =
            if (disableCache) sipsClient.service.fetchFresh(walletKey) else sipsClient.service.fetchCached(walletKey)
        return paymentMeans
            .mapNotNull {
                try {
                    val dateTime =
                        ZonedDateTime.ofInstant(it.panExpiryDate.toInstant(), ParisTimeZone.zone)
                    val id = it.paymentMeanId
                    // Every '#' is removed from the masked PAN, so "1234####5678" becomes
                    // "12345678".
                    val nb = it.maskedPan.replace("#", "")
                    val name = it.paymentMeanAlias
                    // valueOf throws if the brand does not exactly match a CardType constant name.
                    // Such a card is skipped by the catch below.
                    val card = CardType.valueOf(it.paymentMeanBrand)
                    val sh = it.paymentMeanCoBadgingBrandList.orEmpty()
                    WalletCard(id, nb, name, card, dateTime, cobrandingBrands = sh, useBrandDefault = true)
                } catch (throwable: Throwable) {
                    // A card that cannot be parsed is logged and dropped, so the rest of the
                    // wallet still loads.
                    Logger.e(throwable, "Impossible to parse wallet card ${throwable.message}")
                    null
                }
            }
    }

    /**
     * Updates a card with the given information.
     *
     * @param basketId The ID of the wallet.
     * @param cardId The ID of the card to update.
     * @param cardAlias The new alias for the card.
     * @return The result of the update operation.
     */
    override suspend fun updateCard(basketId: String, cardId: String, cardAlias: String): Result2<*> {
        return try {
            walletApi.updateCardWallet(basketId, cardId, cardAlias).let {
                // A null errorFieldName is the only success signal. Otherwise the field name and
                // wallet response code go into the failure message.
                if (it.errorFieldName == null) {
                    Success(true)
                } else {
                    GenericFailure(
                        Throwable("Sips error occurred while updating wallet card : ${it.errorFieldName} - ${it.walletResponseCode}")
                    )
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Other exceptions from the call are returned as a failure, not thrown.
            GenericFailure(exception)
        }
    }

    /**
     * Removes a card from the wallet.
     *
     * @param basketId The ID of the wallet.
     * @param cardId The ID of the card to remove.
     */
    override suspend fun removeCard(basketId: String, cardId: String) {
        runCatching {
            walletApi.initWalletModificationTertiary(basketId, "DELETEPAYMENTMEAN")
                .let { initData ->
                    sipsClient.deleteCard(
                        cardId = cardId,
                        publicKey = initData.publicKeyValue,
                        redirectionData = initData.redirectionData,
                        redirectionUrl = initData.redirectionUrl,
                        redirectionVersion = initData.redirectionVersion
                    )
                }
        }.onFailure {
            // The failure is logged and then rethrown, so callers still see the deletion error.
            Logger.e(it, "remove wallet cart : ${it.message}")
        }.getOrThrow()
    }

    /**
     * Clears the cache for the wallet cards.
     */
    override suspend fun clearCache() {
        runCatching {
            // The SIPS cache is cleared first. If that throws, cardCache is left as it is and the
            // error is rethrown after logging.
            sipsClient.service.clearCache()
            cardCache.clearCache()
        }.onFailure {
            Logger.e(it, "clearCacheWalletCard : ${it.message}")
        }.getOrThrow()
    }

    /**
     * Fetches the card data of a payment mean; any failure yields an empty list.
     */
    override suspend fun fetchCardData(
        walletKey: String,
        redirectionUrl: String,
        paymentMeanId: String
    ): List<Any> {
        val errorBuilder = ApiErrorBuilder()
        val response: Result2<*> = runCatching {
            Success(
                walletApi.initPaymentMeanInfo(
                    walletId = walletKey,
                    paymentMeanId = paymentMeanId,
                    action = "GETCARDDATA"
                )
            )
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { throwable ->
            // HTTP errors are mapped to a network failure, everything else to a generic one
            runCatching {
                (throwable as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { errorResponse ->
                        runCatching {
                            // If the error body is missing or cannot be parsed, the HttpError is
                            // built with a null body instead of failing.
                            errorResponse.errorBody()?.let { body -> errorJson.parse(body.string(), CharsetHolder) }
                        }.getOrNull()
                    }
                    errorBuilder.errorMapper.toThrowable(
                        HttpError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(throwable)
        }
        // Any failure of the init request gives an empty list.
        return when (response) {
            is Success -> {
                val initData = response.value as InitializeResponseDto
                // Errors from the SIPS card-data call also give an empty list instead of
                // propagating.
                runCatching {
                    sipsClient.paymentStore.fetchCardData(
                        redirectionUrl = redirectionUrl,
                        walletKey = WalletKey(
                            walletKey = walletKey,
                            publicKey = initData.publicKeyValue,
                            redirectionData = initData.redirectionData,
                            redirectionVersion = initData.redirectionVersion,
                            redirectionUrl = initData.redirectionUrl
                        )
                    )
                }.getOrDefault(emptyList())
            }
            is Failure -> emptyList()
        }
    }

    /**
     * Registers a card in the wallet of the given order.
     */
    override suspend fun addCard(
        orderId: String,
        card: Card,
    ): Result2<*> = try {
        // This calls the ADDCARD init directly rather than through cardCache, so each registration
        // gets its own init data. The returned WalletCard takes only the id and masked number from
        // SIPS. Every other field comes from the submitted card.
        walletApi.initWalletModificationSecondary(orderId, "ADDCARD")
            .let { initData ->
                sipsClient.addCard(
                    cardNumber = card.number,
                    cardOwner = card.name,
                    cardExpiry = PaymentUtils.formatExpiry(card),
                    cardBrand = card.cardType?.name,
                    publicKey = initData.publicKeyValue,
                    redirectionData = initData.redirectionData,
                    redirectionUrl = initData.redirectionUrl,
                    redirectionVersion = initData.redirectionVersion
                ).let { registeredCard ->
                    Success(
                        WalletCard(
                            paymentMeanId = registeredCard.paymentMeanId,
                            number = registeredCard.maskedPan.replace("#", ""),
                            name = card.name,
                            type = card.cardType,
                            expiry = card.expiry,
                            cvv = card.cvv,
                            cobrandingBrands = card.paymentMeanCoBadgingBrands,
                            useBrandDefault = card.useBrandDefault
                        )
                    )
                }
            }
    } catch (exception: CancellationException) {
        // Coroutine cancellation is rethrown so it still cancels the caller instead of becoming a
        // NetworkFailure below.
        throw exception
    } catch (exception: Exception) {
        Logger.e(exception, "initAddCard = ${exception.message}")
        // Only a PaymentCardRegistrationException counts as a generic failure. Every other
        // exception, from either the init call or the SIPS call, is reported as a network failure.
        if (exception is PaymentCardRegistrationException) GenericFailure(exception) else NetworkFailure(exception)
    }
}
