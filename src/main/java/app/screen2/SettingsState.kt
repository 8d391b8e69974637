/*
 * Singleton screen state sent for LoyaltySettingsScreen; it equals only itself and hashes to a
 * fixed constant.
 */
package app.screen2

object SettingsState  : ScreenCategoryEvent("Information Générales Fidélité", 5) {
    override fun equals(other: Any?): Boolean {
        return (other is SettingsState)
    }

    override fun hashCode(): Int {
        return -189653874
    }

    override fun toString(): String {
        return "Settings"
    }
}
