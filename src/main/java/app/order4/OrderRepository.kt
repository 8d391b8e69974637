/*
 * Sends orders to a remote order API and turns the outcome into Result2 values or domain objects.
 * submitOrder and placeOrder follow the same path. Each builds an optional delivery DTO with
 * buildDeliveryDto, converts the cart into order items, attaches device info from getDeviceInfo
 * and calls an orderApi endpoint with RESPONSE_GROUPS. A failed call is logged and becomes a
 * NetworkFailure built from the decoded HTTP error body, or otherwise a GenericFailure. checkOrder
 * wraps submitOrder and maps its DTO to an OrderCheckResult through toCheckResult, while
 * placeOrder maps the response with orderMapper and throws on failure.
 */
package app.order4

import com.braze.Braze
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressTypeDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceTypeDto
import fr.rallelix.mcdplus.data.dto.delivery.toDto
import fr.rallelix.mcdplus.data.dto.order.OrderCheckResultDto
import fr.rallelix.mcdplus.data.dto.order.OrderCreationDto
import fr.rallelix.mcdplus.data.dto.order.toCollectingDetailsDto
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.config2.ConfigMarker
import app.di.AppContext
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.ParsingFailure
import app.di4.Result2
import app.di4.Success
import app.http.JsonParser
import app.serialization.ErrorBodyStrategy
import app.coroutine.OrderCheckResult
import app.payment.options.ScreenContract
import app.payment.options.OrderDeliveryInfo2
import data.loyalty.model.HttpError
import data.loyalty.model.ErrorHandler
import logging.Logger
import retrofit2.HttpException

/**
 * orderApi performs the network calls and orderMapper converts response DTOs to domain models.
 * appContext supplies the Android context that Braze needs, and cartSource converts a Cart into
 * order items.
 */
class OrderRepository(
    private val orderApi: OrderApi,
    private val orderMapper: OrderMapper,
    private val appContext: AppContext,
    private val cartSource: ConfigMarker
) : ScreenContract {

    /**
     * authMethodRef is sent as the delivery address zipCode. The delivery DTO and order items are
     * built before runCatching, so an exception there reaches the caller instead of becoming a
     * Failure.
     */
    suspend fun submitOrder(
        cart: Cart,
        applePayToken: String,
        authMethodRef: String,
        paymentRef: String,
        dalleBex: DalleBex,
        pod: Pod?,
        delivery: OrderDeliveryInfo2?,
        isPaid: Boolean,
        collectingInfo: CollectingInfo?,
    ): Result2<OrderCheckResultDto> {
        // This is null unless delivery info is given and dalleBex is DELIVERY.
        val deliveryDto = buildDeliveryDto(
            delivery = delivery,
            dalleBex = dalleBex,
            zipCode = authMethodRef,
        )
        val orderItems = cartSource.toOrderItemsForCart(cart)
        val errorHandler = ErrorHandler()
        return runCatching {
            // SAT mode always sends PodType.SAT and ignores pod. In other modes the pod's type is
            // sent, or null when pod or its type is null.
            val podType = if (dalleBex.isSat) {
                PodType.SAT.toString()
            } else {
                pod?.type?.toString()
            }
            val orderCreationDto = OrderCreationDto(
                paymentRef,
                applePayToken,
                dalleBex.toDto(),
                orderItems,
                deliveryDto,
                podType,
                deviceInfo = getDeviceInfo(),
                collectingInfo = collectingInfo?.toCollectingDetailsDto(),
                donationAmount = cart.donationAmountInCents,
            )

            // isPaid goes to createOrder as a separate argument and is not part of the order body.
            Success(orderApi.createOrder(RESPONSE_GROUPS, isPaid, orderCreationDto))
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            // HTTP errors go through the error handler, anything else becomes a generic failure
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            // An unreadable or undecodable error body leaves errorBody null, and
                            // an HttpError is still built from the code and message alone.
                            response.errorBody()?.let { body ->
                                JsonParser.json.decode(body.string(), ErrorBodyStrategy.instance)
                            }
                        }.getOrNull()
                    }
                    // A null from map, an exception while mapping or a non-HTTP error all fall
                    // through to GenericFailure(error).
                    errorHandler.errorMapper.map(
                        HttpError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Build delivery DTO from delivery info
     */
    fun buildDeliveryDto(
        delivery: OrderDeliveryInfo2?,
        dalleBex: DalleBex,
        zipCode: String
    ): DeliveryDto? {
        // For example, a pickup order that still carries delivery info returns null here.
        if (delivery == null || dalleBex != DalleBex.DELIVERY) return null

        val deliveryOptions = delivery.locality
        val deviceDto = getDeviceInfo()

        return DeliveryDto(
            address = DeliveryAddressDto(
                address = deliveryOptions.fullAddress,
                details = deliveryOptions.addressDetails,
                zipCode = zipCode,
                latitude = deliveryOptions.location?.latitude,
                longitude = deliveryOptions.location?.longitude,
                type = deliveryOptions.type?.toDto() ?: DeliveryAddressTypeDto.DEFAULT,
                ),
            device = deviceDto,
            externalDeliveryRef = delivery.deliveryPartnerRef,
        )
    }

    /**
     * The Braze device id is read again on every call. A delivery order in submitOrder therefore
     * reads it twice, once for the address DTO and once for deviceInfo.
     */
    fun getDeviceInfo(): DeviceDto {
        val context = appContext.appContext
        val deviceId = Braze.getInstance(context).deviceId
        Logger.i("Channel ID : $deviceId")
        return DeviceDto(deviceId, DeviceTypeDto.ANDROID)
    }

    /**
     * Unlike submitOrder, no pod type, collecting info or isPaid flag is sent. customerPhoneNumber
     * fills the second OrderCreationDto slot, where submitOrder passes applePayToken.
     */
    suspend fun placeOrder(
        cart: Cart,
        customerPhoneNumber: String,
        customerEmail: String,
        paymentMethod: String,
        dalleBex: DalleBex,
        orderDelivery: OrderDeliveryInfo2?
    ): Order {
        // The delivery address carries the customer's phone (DeliveryAddressDto.mobilePhoneNumber), as in submitOrder.
        val delivery = buildDeliveryDto(
            delivery = orderDelivery,
            dalleBex = dalleBex,
            zipCode = customerPhoneNumber,
        )
        val orderItems = cartSource.toOrderItemsForCart(cart)
        val errorHandler = ErrorHandler()
        val result: Result2<Order> = runCatching {
            val response = orderApi.placeOrder(
                RESPONSE_GROUPS,
                OrderCreationDto(
                    paymentMethod,
                    customerPhoneNumber,
                    dalleBex.toDto(),
                    orderItems,
                    delivery,
                    null,
                    deviceInfo = getDeviceInfo(),
                    collectingInfo = null,
                    donationAmount = cart.donationAmountInCents,
                )
            )
            Success(orderMapper.run { response.toDomain() })
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            // HTTP errors go through the error handler, anything else becomes a generic failure
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                JsonParser.json.decode(body.string(), ErrorBodyStrategy.instance)
                            }
                        }.getOrNull()
                    }
                    errorHandler.errorMapper.map(
                        HttpError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
        // Callers receive the Order directly, and any Failure is raised by Result2.getOrThrow.
        return result.getOrThrow()
    }

    /**
     * Valide une commande aupres de l'API et renvoie le resultat sous forme de [Result2].
     */
    suspend fun checkOrder(
        cart: Cart,
        applePayToken: String,
        authMethodRef: String,
        paymentRef: String,
        dalleBex: DalleBex,
        pod: Pod?,
        delivery: OrderDeliveryInfo2?,
        isPaid: Boolean,
        collectingInfo: CollectingInfo?
    ): Result2<OrderCheckResult> {
        // Network and HTTP failures from submitOrder pass through unchanged as the same Failure
        // object.
        val result = submitOrder(
            cart,
            applePayToken,
            authMethodRef,
            paymentRef,
            dalleBex,
            pod,
            delivery,
            isPaid,
            collectingInfo
        )
        return runCatching {
            // Any exception thrown while unwrapping or mapping ends as a ParsingFailure.
            // toCheckResult turns trdZenvarelMinimumAmount from cents into units, so 1250 gives
            // 12.5, and null gives 0.0.
            when (result) {
                is Failure -> result
                is Success -> Success(result.getOrThrow().toCheckResult())
            }
        }.getOrElse {
            // Only errors raised while converting a successful response reach this point. A null
            // order or an error type that OrderValidityError.from rejects therefore surfaces as
            // ParsingFailure.
            ParsingFailure(it)
        }
    }

    /**
     * Mappe un [OrderCheckResultDto] en [OrderCheckResult].
     */
    fun OrderCheckResultDto.toCheckResult(): OrderCheckResult = OrderCheckResult(
        valable = valid,
        order = orderMapper.run { order.toDomain() }.copy(
            minTrdZenvarelAmount = trdZenvarelMinimumAmount?.let { it / 100.0 } ?: 0.0,
        ),
        errors = errors.map { OrderValidityError.from(it.type, it.message) },
        notPurchasableProducts = notPurchasableProducts
    )

    companion object {
        // Both createOrder and placeOrder receive this same list of three response groups.
        val RESPONSE_GROUPS = listOf(
            ResponseGroupsDto.RG_ORDER_DEFAULT,
            ResponseGroupsDto.RG_ORDER_ITEMS,
            ResponseGroupsDto.RG_PRODUCT_PICTURES,
        )
    }
}
