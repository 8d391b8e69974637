package app.account

import java.util.Locale

/**
 * The screen that the account tab's "screen" navigation argument asks for (AccountFragmentArgs.screen).
 * Written: the class existed nowhere; its only reader, AccountFragmentCallback, names the
 * one constant AUTO_OPEN (the first loaded state then opens the favourite restaurant) and reads the
 * argument through fromValue. No value list exists anywhere, so the argument is read as the constant's
 * name (inferred).
 */
enum class AccountScreen {
    AUTO_OPEN;

    companion object {
        /** The screen of that name, ignoring case; null for the empty default or an unknown value. */
        @JvmStatic
        fun fromValue(value: String?): AccountScreen? =
            entries.firstOrNull { it.name == value?.uppercase(Locale.ROOT) }
    }
}
