package app.product

import java.util.Locale

/** A product's external tag, as the catalog sends it in its ";"-separated externalTags. */
enum class ExternalTag {
    DISPLAY_PRICE_INCLUDED,
    NO_STEPS_MENU,
    PRICE_BASE,
    PRICE_DISPLAY_FOR_MENU;

    companion object {
        /** The tag of that name, ignoring case; null for an unknown name. */
        @JvmStatic
        fun fromValue(value: String): ExternalTag? =
            runCatching { valueOf(value.uppercase(Locale.ROOT)) }.getOrNull()
    }
}
