package app.condition

/**
 * Holds the condition that keeps the splash screen up (the part of the splash-screen library's
 * Impl that PreDrawListener's default mode reads): while [enableable], an app.enable.Enableable,
 * is enabled, every frame is held back.
 */
open class ConditionHolder {
    @JvmField var enableable: Any? = null
}
