package order.state

import android.content.Context

/**
 * The night mode chosen in the app settings, kept in shared preferences; [NightMode.AUTO] until one is chosen.
 */
class NightModeProvider(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getNightMode(): NightMode =
        preferences.getString(KEY, null)
            ?.let { name -> NightMode.entries.firstOrNull { it.name == name } }
            ?: NightMode.AUTO

    /** Stores [mode] as the chosen night mode (the account menu's dark theme row). */
    fun setNightMode(mode: NightMode) {
        preferences.edit().putString(KEY, mode.name).apply()
    }

    companion object {
        const val PREFERENCES = "app.settings"
        const val KEY = "night_mode"
    }
}
