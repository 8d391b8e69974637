package app.json

/**
 * The app's kotlinx.serialization Json under the name its importers use (the last payment method's store decodes its
 * preference with it; FeatureFlags reads the same Koin single as `Json as JsonParser`; ConverterFactory takes the
 * Retrofit converter's format as one).
 */
typealias JsonParser = kotlinx.serialization.json.Json
