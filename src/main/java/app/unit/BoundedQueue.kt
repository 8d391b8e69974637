package app.unit

import androidx.compose.ui.unit.Dp

/**
 * Stands for compose-ui's Dp (androidx.compose.ui.unit.Dp) helpers under the name the code uses: the Java data holders
 * that keep their Dp fields as raw floats (app.theme.CornerRadius) compare and print them through these, as the library's
 * Dp.equals-impl0 and Dp.toString-impl do, which Java can't name. Each member hands on to Dp itself.
 */
object BoundedQueue {
    /** Dp.equals-impl0: the two values as Dp are equal. */
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.toString-impl: the value as Dp prints it ("16.0.dp", "Dp.Unspecified"). */
    @JvmStatic
    fun asString(value: Float): String = Dp(value).toString()
}
