package network

import kotlinx.serialization.json.Json

/**
 * The JSON the repositories decode an error answer's body with (TokenConversionRepository). Written: the name exists
 * nowhere else; the settings are those of the backend's converter in app.di.networkModule (unknown keys and lenient
 * input accepted).
 */
val apiJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
    isLenient = true
}
