package homefeatures

/**
 * Whether the home screen shows the orders card (HomeViewModel starts its orders toggle from it).
 */
interface OrderCardUseCase {
    fun getVisibility(): Visibility

    interface Visibility {
        fun isEnabled(): Boolean
    }
}
