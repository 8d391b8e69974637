/*
 * Kind 0 sets up a web view with JavaScript and DOM storage turned on and no vertical scroll bar.
 * It then attaches a touch listener built from both scroll states and from a callback that writes
 * a float into the first state's offset. Any other kind shifts a graphics layer vertically by the
 * difference between the two offsets.
 */
package app.delivery.ui

import android.webkit.WebView
import app.compose.screens.ScrollStateHolder
import app.graphics.LayerScope

// Web view setup and layer translation bound to two scroll offset states; [kind] selects the body.
class WebViewLambda(
    @JvmField val scrollState: ScrollStateHolder,
    @JvmField val otherScrollState: ScrollStateHolder,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as WebView
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.isVerticalScrollBarEnabled = false
                val scrollState = this.scrollState
                val onScroll = FlowWrapper(scrollState, 0)
                val onOtherScroll = FlowWrapper(otherScrollState, 1)
                val onOffset = GraphicsLayerLambda(scrollState, 2)
                view.setOnTouchListener(WebViewTouchListener(onScroll, view, onOffset, onOtherScroll))
            }
            else -> {
                val layerScope = p1 as LayerScope
                // For example, offsets of 300 and 120 move the layer down by 180, while equal
                // offsets leave it in place.
                layerScope.setTranslationY(scrollState.offset() - otherScrollState.offset())
            }
        }
        return Unit
    }
}
