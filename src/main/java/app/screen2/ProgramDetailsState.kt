/*
 * Singleton screen state that the dispatcher sends when a ProductSelected action occurs; equality
 * is a type check, paired with a constant hash.
 */
package app.screen2

object ProgramDetailsState  : ScreenCategoryEvent("Détails programme Fidélité", 5) {
    override fun equals(other: Any?): Boolean {
        return (other is ProgramDetailsState)
    }

    override fun hashCode(): Int {
        return -379456695
    }

    override fun toString(): String {
        return "ProgramDetails"
    }
}
