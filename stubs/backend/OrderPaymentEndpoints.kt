// Stand-in for two outside services of the order's payment (job 45):
// - the backend's order creation (app.order4.OrderApi.createOrder, POST api/order, body OrderCreateDto): the order
//   is computed from the request's cart lines, each priced as the app's cart prices it (lineAmount: its product's
//   price from the catalogue, stubs/backend/data/catalog/products.json, amounts in cents, with the prices of its
//   choices that menus.json leaves out of the menu's, times its quantity), for the request's restaurant,
//   customer, eat type and pod; it is kept as a new order (status NEW) in OrderEndpoints' orders, where the order
//   recap and the history read it. A line whose product the catalogue does not hold makes the order invalid
//   (PRODUCT_NOT_PURCHASABLE), as does a cart with no line.
// - the payment provider behind the order's payment (app.payment3.PaymentApi.initInAppPayment, GET
//   api/payment/initInAppPayment?orderRef=...): it answers UNPAID (status "05", authorization refused) and marks the
//   order PAYMENT_ERROR, unless a test's own call (acceptPayments) made it accept: then status "00" and the order is
//   PAID. reset() puts the provider back to refusing.
//   The payment method is the request's (sdkOperationName CARDORDER/WALLETORDER: CARD; GET api/payment/initPayment
//   with paymentType, PayPal's redirect payment): it is kept on the order as "paymentType"; a method the order's
//   restaurant does not take (data/payment/restaurant-payment-types.json) or none is refused (400), the order unchanged.
//   initPayment answers the provider's page for the payment (PaypalEndpoints' PayPal page, a JSON string: the app's
//   converters read a String answer as JSON); the order stays unpaid until that page's result (PaypalEndpoints).
//   A saved card's payment (WALLETORDER) is the card provider's, with 3-D Secure: its init answers a payment session
//   (CardPaymentEndpoints) and the order stays unpaid until that provider's result. Another init (CARDORDER, a new
//   card) is paid or refused as above; an accepted one also answers a card session, where a new card's 3-D Secure
//   (its result sets the order's status again) or, not enrolled, its card order (settle again) goes on.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object OrderPaymentEndpoints {

    /** Whether the payment provider accepts payments (only a test's own call sets it). */
    private val accepting = AtomicBoolean(false)

    /** The number of the next order created (each order's ref, number and key are made from it). */
    private val nextNumber = AtomicInteger(950)

    /** Makes the payment provider accept the payments that follow (a test's own call). */
    fun acceptPayments() = accepting.set(true)

    /** The provider refuses again (the default). */
    fun reset() = accepting.set(false)

    fun catalogue(): Map<String, JsonObject> =
        BackendServer.readData("catalog", "products.json").jsonArray.map { it.jsonObject }.associateBy { it.text("ref")!! }

    /** The menus' steps by menu product (data/catalog/menus.json), which [lineAmount] reads the choices' fees from. */
    fun menus(): JsonObject = BackendServer.readData("catalog", "menus.json").jsonObject

    /**
     * A cart line's amount in cents, as the app's cart totals a line (CartEntry.Product.totalCartEntryPrice): its
     * quantity times its product's price and its choices' fees (app.ui2.sumFees: each choice of a menu step whose
     * price is not in the menu's, menus.json's costInclusive false, with its own choices); a product the catalogue
     * does not hold counts nothing.
     */
    fun lineAmount(line: JsonObject, products: Map<String, JsonObject>, menus: JsonObject): Long {
        val steps = (menus[line.text("productRef")] as? JsonArray).orEmpty()
        val fees = (line["choices"] as? JsonArray).orEmpty().map { it.jsonObject }.sumOf { choice ->
            val step = steps.map { it.jsonObject }.firstOrNull { it.text("ref") == choice.text("choiceRef") }
            if (step?.get("costInclusive")?.jsonPrimitive?.booleanOrNull == false) lineAmount(choice, products, menus) else 0L
        }
        val price = products[line.text("productRef")]?.get("price")?.jsonPrimitive?.longOrNull ?: 0L
        return (line["qty"]?.jsonPrimitive?.intOrNull ?: 1) * (price + fees)
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        return when {
            method == "POST" && p == "api/order" -> createOrder(BackendServer.parseObject(body))
            method == "GET" && p == "api/payment/initInAppPayment" && query["sdkOperationName"] == "WALLETORDER" ->
                CardPaymentEndpoints.initWalletPayment(takeMethod(query["orderRef"], "CARD"))
            method == "GET" && p == "api/payment/initInAppPayment" -> initPayment(query["orderRef"], query["sdkOperationName"]?.let { "CARD" })
            method == "GET" && p == "api/payment/initPayment" ->
                takeMethod(query["orderRef"], query["paymentType"]).let { JsonPrimitive(PaypalEndpoints.pageUrl(it.text("ref")!!, query["redirectionUrl"])).toString() }
            else -> null
        }
    }

    private fun createOrder(request: JsonObject): String {
        val products = catalogue()
        val lines = request["items"]?.jsonArray?.map { it.jsonObject }.orEmpty()
        val unknown = lines.mapNotNull { it.text("productRef") }.filter { it !in products }
        if (lines.isEmpty() || unknown.isNotEmpty()) {
            val errors = listOf(mapOf("type" to "PRODUCT_NOT_PURCHASABLE", "message" to "Not purchasable: $unknown"))
            return BackendServer.jsonOf(mapOf("valid" to false, "order" to request, "errors" to errors, "notPurchasableProducts" to unknown))
        }
        val menus = menus()
        val items = lines.map { line ->
            val product = products.getValue(line.text("productRef")!!)
            val qty = line["qty"]?.jsonPrimitive?.intOrNull ?: 1
            mapOf(
                "productRef" to product.text("ref"), "label" to product.text("label"), "type" to "PRODUCT",
                "qty" to qty, "totalAmount" to lineAmount(line, products, menus),
            )
        }
        val itemsAmount = items.sumOf { it["totalAmount"] as Long }
        val donation = ((request["donationAmount"] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull() ?: 0.0)
        val total = itemsAmount + Math.round(donation * 100)
        val number = nextNumber.getAndIncrement()
        val order = BackendServer.parseObject(
            BackendServer.jsonOf(
                mapOf(
                    "ref" to "O-$number", "customerRef" to request.text("customerRef"),
                    "restaurantRef" to request.text("restaurantRef"), "orderNumber" to "$number",
                    "securityKey" to "K$number", "status" to "NEW", "orderedDate" to Instant.now().toString(),
                    "totalAmount" to total, "itemsAmount" to itemsAmount, "items" to items,
                    "dalleBex" to request["dalleBex"], "podTypeReference" to request.text("podTypeReference"),
                    "origin" to "APP",
                ),
            ),
        )
        OrderEndpoints.placeOrder(order)
        return BackendServer.jsonOf(mapOf("valid" to true, "order" to order, "errors" to JsonArray(emptyList())))
    }

    /** The order, its payment method kept on it; a method its restaurant does not take, or none, is refused. */
    private fun takeMethod(orderRef: String?, paymentType: String?): JsonObject {
        val order = OrderEndpoints.order(orderRef)
        val taken = PaymentOptionsEndpoints.typesTakenBy(order.text("restaurantRef"))
        if (paymentType == null || paymentType !in taken) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "payment type not taken", "paymentType" to paymentType))
        }
        OrderEndpoints.placeOrder(JsonObject(order + ("paymentType" to JsonPrimitive(paymentType))))
        return order
    }

    /** The provider's answer to the order [ref]'s payment: paid if it accepts, else refused; whether paid. */
    fun settle(ref: String): Boolean =
        accepting.get().also { paid -> OrderEndpoints.setStatus(ref, if (paid) "PAID" else "PAYMENT_ERROR") }

    private fun initPayment(orderRef: String?, paymentType: String?): String {
        val order = takeMethod(orderRef, paymentType)
        val paid = settle(order.text("ref")!!)
        // An accepted init also opens a card session (CardPaymentEndpoints), where a new card's steps go on.
        if (paid) return CardPaymentEndpoints.initWalletPayment(order)
        return BackendServer.json(
            "publicKeyValue" to "", "redirectionData" to "", "redirectionUrl" to "", "redirectionVersion" to "",
            "redirectionStatusCode" to if (paid) "00" else "05",
            "redirectionStatusMessage" to if (paid) "PAID" else "UNPAID",
        )
    }
}
