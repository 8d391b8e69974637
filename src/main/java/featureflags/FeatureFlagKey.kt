package featureflags

/**
 * The app's feature flags. The key is the flag's remote config key (its name in lower case); the
 * default applies while no source (override, remote config, preferences) holds the flag.
 */
enum class FeatureFlagKey(private val defaultValue: Boolean = false) : Setting {
    COMMUNICATIONS_MANAGEMENT,
    EDENRED_ENABLED,
    // The forced update of the start-up check (the first commit's UpdateCheckLambda reads it as
    // FeatureFlag.ForceAppUpdate): when on, the app asks for its update before anything else.
    FORCE_APP_UPDATE,
    FOUNDATION_DONATION_FEATURE,
    GAME_CENTER_ENABLED,
    HAPPY_BIRTHDAY_FEATURE,
    HOME_NOTIFICATION_PERMISSION,
    LOYALTY_EXCLUSIVES_ENABLED,
    LOYALTY_EXPIRATION,
    MARKETING_OPERATIONS_CONSENT,
    MCDRIVE_FILTER_FEATURE,
    MONOPOLY_FEATURE,
    MORE_MENU_ENABLED,
    NATIONAL_CATALOG_NUTRISCORE_SKIN,
    NETWORK_LOSS_MONITORING,
    NEW_PASSWORD_POLICY,
    ORDER_AGAIN_FEATURE,
    PUSH_GEO_MARKETING_FEATURE,
    REUSE_DISHES_MODAL_FEATURE,
    SAVE_ORDER_WORKFLOW_DATA,
    SECURITY_TRUSTED_DEVICES,
    SWILE_ENABLED,
    WEBVIEW_LOGIN_LOG_ERROR,
    ZENVAREL_ENABLED,
    ZENVAREL_ENABLED_FOR_GUEST;

    override fun getDefaultValue(): Boolean = defaultValue

    override fun getKey(): String = name.lowercase()
}
