/*
 * Produces an offset for one index, read from the density scope: mode 0 always yields fixedOffset,
 * while other modes place index proportionally between the first and last entries of indices,
 * scaled by the value held in sizeState. Kind 0 further subtracts a spacing picked by the index.
 */
package app.fidelity.ui

import androidx.compose.runtime.MutableState
import m5.c_2
import m5.f_2
import m5.j_2

class IndexOffsetFunction(
    @JvmField val mode: Int,
    @JvmField val fixedOffset: Float,
    @JvmField val index: Int,
    @JvmField val indices: List<Int>,
    @JvmField val sizeState: MutableState<f_2>,
    @JvmField val kind: Int
) : (c_2) -> j_2 {
    override fun invoke(density: c_2): j_2 = with(density) {
        val amount = when (kind) {
            0 ->
                if (mode == 0) {
                    fixedOffset
                } else {
                    val size = sizeState.value.a
                    // first() and last() throw on an empty list.
                    val selectedIndexFirst = indices.first()
                    val selectedIndexLast = indices.last()
                    // With indices 0 to 200, index 100 and size 400, this gives 400 × 0.5 = 200,
                    // minus mediumSpacing.
                    size * ((index - selectedIndexFirst) / (selectedIndexLast - selectedIndexFirst).toFloat()) -
                        when {
                            // Checked first, so the last index takes largeSpacing even when it is
                            // 100 or more.
                            index == selectedIndexLast -> largeSpacing
                            index >= 100 -> mediumSpacing
                            else -> smallSpacing
                        }
                }
            else ->
                if (mode == 0) {
                    fixedOffset
                } else {
                    val size = sizeState.value.a
                    val selectedIndexFirst = indices.first()
                    val selectedIndexLast = indices.last()
                    // Same proportional position as kind 0, with no spacing subtracted.
                    size * ((index - selectedIndexFirst) / (selectedIndexLast - selectedIndexFirst).toFloat())
                }
        }

        // Rounded pixel amount goes into the high 32 bits (x); the low 32 bits (y) stay 0
        j_2((s0(amount).toLong() shl 32) or (0L and 0xffffffffL))
    }
}
