package app.analytics3

/**
 * The attribution SDK's app token and environment (sandbox unless [isProduction]).
 */
class AdjustConfigProvider(
    override val isProduction: Boolean = false,
    override val appToken: String = "YOUR_ADJUST_APP_TOKEN",
) : IAdjustConfigProvider
