package payment.cards

import app.order4.OrderApi
import com.dropbox.android.external.store4.Store
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.domain.payment.model.CardType
import java.time.ZonedDateTime

// Names WalletCardRepository calls that the built classes hold under other names.

/** WalletCardRepository's two forms (ADDCARD, DELETEPAYMENTMEAN) of the api's wallet init request. */
internal suspend fun OrderApi.initWalletModificationSecondary(customerRef: String, sdkOperationName: String) =
    initWalletModification(customerRef, sdkOperationName)

internal suspend fun OrderApi.initWalletModificationTertiary(customerRef: String, sdkOperationName: String) =
    initWalletModification(customerRef, sdkOperationName)

/** Store 4's clearAll under the repository's name (its cards' cache and the SIPS client's payment means). */
@OptIn(com.dropbox.android.external.store4.ExperimentalStoreApi::class)
internal suspend fun Store<*, *>.clearCache() = clearAll()

internal val ApiErrorBuilder.errorMapper: ErrorHandler get() = handler

internal fun ErrorHandler.toThrowable(error: HttpError): Throwable = handle(error) ?: Throwable(error.message)

/**
 * fetchCardData's GETCARDDATA request, another version of OrderApi.initPaymentMeanInfo (customerRef, restaurantRef,
 * sdkOperationName): no parameter takes a payment mean id there, so the request is not sent and the call fails
 * (fetchCardData then gives an empty list, as it does for any failed request).
 */
internal suspend fun OrderApi.initPaymentMeanInfo(walletId: String, paymentMeanId: String, action: String): InitializeResponseDto =
    throw UnsupportedOperationException("initPaymentMeanInfo($action) for a payment mean: no such request in OrderApi")

/** The repository's names for a wallet key: the wallet key is the customer ref, publicKey its public key value. */
internal fun WalletKey(
    walletKey: String,
    publicKey: String,
    redirectionData: String,
    redirectionVersion: String,
    redirectionUrl: String,
) = fr.rallelix.mcdplus.sips.model.WalletKey(
    customerRef = walletKey,
    publicKeyValue = publicKey,
    redirectionData = redirectionData,
    redirectionUrl = redirectionUrl,
    redirectionVersion = redirectionVersion,
)

// The repository's wallet cards under its parameter names (another version of WalletCard's): cobrandingBrands is
// paymentMeanCoBadgingBrands; for a registered card, paymentMeanId (the SDK's, any type) is the id and type the card type.
internal fun WalletCard(
    id: String,
    number: String,
    name: String,
    cardType: CardType?,
    expiry: ZonedDateTime,
    cvv: String = "",
    cobrandingBrands: List<String>,
    useBrandDefault: Boolean,
) = fr.rallelix.mcdplus.domain.payment.model.WalletCard(
    id, number, name, cardType, expiry, cvv, paymentMeanCoBadgingBrands = cobrandingBrands, useBrandDefault = useBrandDefault,
)

internal fun WalletCard(
    paymentMeanId: Any,
    number: String,
    name: String,
    type: CardType?,
    expiry: ZonedDateTime,
    cvv: String,
    cobrandingBrands: List<String>,
    useBrandDefault: Boolean,
) = fr.rallelix.mcdplus.domain.payment.model.WalletCard(
    paymentMeanId.toString(), number, name, type, expiry, cvv, paymentMeanCoBadgingBrands = cobrandingBrands, useBrandDefault = useBrandDefault,
)
