/*
 * Builds analytics events in three forms, each marked by a variant number that category reads
 * later. The third form takes any event name and a JSON object string, and turns the entries into
 * parameters through a lazily injected converter.
 */
package app.analytics

import app.json2.JsonElementConverter
import kotlinx.serialization.builtins.MapSerializer
import org.koin.core.component.inject
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class JsonParamsEvent : AnalyticsEvent {
    /**
     * Set to 0, 1 or 2 by the constructor used; only 1 gives a category.
     */
    private val variant: Int

    /** Turns the custom event's JSON values into Bundle values: Koin's JsonElementConverter, taken on first use. */
    private val converterLazy: Lazy<JsonElementConverter> = inject()

    constructor() : super("funnel_anniversary_stage_confirmation", "screen_name") {
        variant = 0
    }
    constructor(source: AnalyticsEvent) : super("personal_info_continue", "screen_name") {
        variant = 1
        setParameters(mapOf(namedValue.asPair()))
    }
    constructor(name: String, params: String) : super(name, null) {
        variant = 2
        // Reading value resolves the converter at this point, so only this constructor performs
        // the Koin lookup.
        val converter = converterLazy.value
        // Values that convert to null are dropped; unparsable JSON gives no parameters at all
        val parsedParams: Map<String, Any> = runCatching {
            // An exception thrown by the converter is caught by the same runCatching, so it also
            // leaves the event with no parameters.
            Json.decodeFromString(MapSerializer(String.serializer(), JsonElement.serializer()), params)
                .mapValues {
                    converter.convertJsonElement(it.value)
                }
                .filterValues { it != null }
                .mapValues { it.value!! }
        }.getOrDefault(emptyMap())
        setParameters(parsedParams)
    }

    override val category: String?
        get() = when (variant) {
            1 -> "guest_mode_personal_information"
            else -> null
        }
}
