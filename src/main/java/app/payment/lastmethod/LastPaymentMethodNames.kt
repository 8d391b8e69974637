package app.payment.lastmethod

import app.json.JsonParser
import kotlinx.serialization.DeserializationStrategy

/** The last payment methods' source, as Koin binds it (LastPaymentMethodStore); its callers name no member. */
interface LastPaymentMethodRepository

/** What PaymentMethodRepository reads the store from (its `store as LastPaymentMethodStorage`). */
interface LastPaymentMethodStorage {
    val repository: LastPaymentMethodRepository
}

/**
 * The holder Koin gives PaymentMethodRepository, over the last payment methods' store (the first commit's
 * AppKoinModule: `LastPaymentStorageHolder(get())`).
 */
class LastPaymentStorageHolder(paymentMethodRepository: LastPaymentMethodRepository) : LastPaymentMethodStorage {
    override val repository: LastPaymentMethodRepository = paymentMethodRepository
}

/** The store's JsonParser.decode(text, serializer): kotlinx.serialization's decodeFromString. */
internal fun <T> JsonParser.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
