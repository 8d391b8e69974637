package domain.layout

/**
 * Size given by a [width] and a [height].
 */
data class Size2(
    val width: ActionInfo,
    val height: ActionInfo,
) {
    /**
     * Prints as Size(...) instead of the class name Size2.
     */
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Size whose width and height are both [ActionInfo.DEFAULT].
         */
        @JvmField
        val DEFAULT = Size2(
            width = ActionInfo.DEFAULT,
            height = ActionInfo.DEFAULT,
        )
    }
}
