package featureflags

/**
 * Flags of the data layer (caches, order status checks). The key is the flag's remote config key
 * (its name in lower case); all are off by default.
 */
enum class CacheFlag(private val defaultValue: Boolean = false) : Setting {
    AUTHORIZE_ORDER_LAD_STOPPED_INTO_CHOOSE_ADDRESS_STATUS,
    DISABLE_CACHE;

    override fun getDefaultValue(): Boolean = defaultValue

    override fun getKey(): String = name.lowercase()
}
