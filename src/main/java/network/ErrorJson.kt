package network

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** The reader of an error body (WalletCardRepository.fetchCardData): parse(text, deserializer) decodes the JSON. */
object errorJson {
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> parse(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)
}
