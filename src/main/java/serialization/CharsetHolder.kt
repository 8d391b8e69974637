package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** The error body's deserializer as WalletCardRepository passes it to network.errorJson.parse: the body as JSON (inferred). */
val CharsetHolder: KSerializer<JsonElement> = JsonElement.serializer()
