package app.ui.drawable

import android.graphics.drawable.Drawable
import app.ui3.SizeUtils
import painter.AnimatedDrawableState
import painter.HandlerHolder
import v3.SizeValue

/**
 * Routes Drawable.Callback events by type. Type 0 forwards them to the target drawable. Any other
 * type updates an AnimatedDrawableState and uses the shared handler. A target of the wrong class
 * throws ClassCastException on the first callback.
 */
class DrawableCallbackAdapter(
    val target: Any, // O alvo real (AuthRepository no tipo 0, AnimatedDrawableState nos outros)
    val type: Int    // qual comportamento usar
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        when (type) {
            // Repassa a invalidação ao drawable alvo
            0 -> {
                val state = target as AuthRepository
                state.invalidateSelf()
            }

            // Incrementa um contador e atualiza o tamanho intrínseco
            else -> {
                val state = target as AnimatedDrawableState
                // 1) Incrementa counter
                state.counter.value = state.counter.value + 1

                // 2) Lê width/height do drawable
                val dr = state.drawable
                val w = dr.intrinsicWidth
                val h = dr.intrinsicHeight
                // 9205357640488583168L = 0x7FC000007FC00000: as duas dimensões NaN (tamanho não especificado)
                val packedSize = if (w >= 0 && h >= 0) SizeUtils.packSize(w, h) else 9205357640488583168L

                // 3) Escreve em intrinsicSize
                state.intrinsicSize.value = SizeValue(packedSize)
            }
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        when (type) {
            // Agenda no próprio drawable alvo
            0 -> {
                val state = target as AuthRepository
                state.scheduleSelf(what, `when`)
            }

            // Agenda no handler partilhado
            else -> {
                val handlerLazy = HandlerHolder.handler
                val handler = handlerLazy.value
                // `when` is on the uptimeMillis clock, the same clock Handler.postAtTime uses.
                handler.postAtTime(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (type) {
            // Cancela no próprio drawable alvo
            0 -> {
                val state = target as AuthRepository
                state.unscheduleSelf(what)
            }

            // Cancela no handler partilhado
            else -> {
                val handlerLazy = HandlerHolder.handler
                val handler = handlerLazy.value
                // removeCallbacks drops every pending post of this runnable on the shared handler,
                // whichever drawable scheduled it; d is ignored.
                handler.removeCallbacks(what)
            }
        }
    }
}
