/*
 * Converts a number through owner's transfer: kind 0 clamps the input to min..max before the
 * inverse transfer, and other kinds clamp the transfer's output instead.
 */
package app.colorspace

internal class ColorRangeMapper(
    private val owner: ActiveInstrumentLoader,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val v = (input as Number).toDouble()
        return when (kind) {
            0 -> owner.inverseTransfer.apply(v.coerceIn(owner.min, owner.max))
            else -> owner.transfer.apply(v).coerceIn(owner.min, owner.max)
        }
    }
}
