package app.predraw

/**
 * Owner of the splash-screen condition for PreDrawListener mode 1 (the splash-screen library's
 * API 31 Impl): frames are held back while [secondary], an app.enable.Enableable, is enabled.
 */
open class ConditionOwner {
    @JvmField var secondary: Any? = null
}
