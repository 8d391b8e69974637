/*
 * Stores the last payment methods as a JSON list string under the "lastPaymentMethod" entry of the
 * "last_payment_method" preferences. getLastPaymentMethods decodes that string into
 * LastPaymentMethodDto objects, and findByUserRef looks one up by user reference. A missing value
 * yields an empty list, and malformed JSON yields an empty list or null after logging.
 */
package app.payment.lastmethod

import app.json.JsonParser
import logging.Logger
import app.preferences.PreferenceProvider
import app.preferences.PreferenceValue
import app.serialization.ListSerializer
import com.google.gson.JsonSyntaxException
import fr.rallelix.mcdplus.data.payment.method.LastPaymentMethodDto

class LastPaymentMethodStore(
    val jsonParser: JsonParser,
) : PreferenceProvider("last_payment_method"),
    LastPaymentMethodRepository {

    /**
     * Logs the raw stored string once, when the store is constructed.
     */
    val preference = PreferenceValue(this, "lastPaymentMethod")
        .also {
            Logger.i("last payment method : ${it.read()}")
        }

    fun getLastPaymentMethods(): List<LastPaymentMethodDto> {
        return try {
            // If nothing is stored, read() gives null and the elvis below returns an empty list.
            preference.read()?.let {
                jsonParser.decode(it, ListSerializer(LastPaymentMethodDto.serializer(), 0))
                    as List<LastPaymentMethodDto>?
            } ?: emptyList()
        } catch (exception: JsonSyntaxException) {
            Logger.e(
                exception,
                "Impossible to parse ${preference.read()} string to last payment methode object",
            )
            emptyList()
        }
    }

    fun findByUserRef(userRef: String?): LastPaymentMethodDto? {
        return try {
            // Returns the first entry whose userRef equals the argument; a null argument matches
            // entries with a null userRef.
            getLastPaymentMethods().find { it.userRef == userRef }
        } catch (exception: JsonSyntaxException) {
            Logger.e(
                exception,
                "Impossible to parse ${preference.read()} string to last payment methode object",
            )
            null
        }
    }
}
