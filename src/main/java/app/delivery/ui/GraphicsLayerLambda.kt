package app.delivery.ui

import app.compose.screens.ScrollStateHolder
import app.graphics.LayerScope
import unit.Size2

// Callbacks bound to a scroll offset state; [kind] selects the body to run.
class GraphicsLayerLambda(
    @JvmField val scrollState: ScrollStateHolder,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layerScope = p1 as LayerScope
                // The offset is negated so the layer moves up as the offset grows. An offset of
                // 120 gives a translationY of -120.
                layerScope.setTranslationY(-scrollState.offset())
            }
            1 -> {
                // The low 32 bits of the packed size hold the height.
                val height = ((p1 as Size2).packed and 0xffffffffL).toInt().toFloat()
                scrollState.setOffset(height)
            }
            else -> {
                // Any other kind takes a Float and stores it as the offset unchanged.
                val offset = p1 as Float
                scrollState.setOffset(offset)
            }
        }
        return Unit
    }
}
