/*
 * Singleton screen state sent when AccountScreen is shown; equality is a type check and the hash
 * is a fixed constant.
 */
package app.screen2

object MainScreenState  : ScreenCategoryEvent("Compte", 0) {
    override fun equals(other: Any?): Boolean {
        return (other is MainScreenState)
    }

    override fun hashCode(): Int {
        return 740100329
    }

    override fun toString(): String {
        return "MainScreen"
    }
}
