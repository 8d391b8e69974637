/*
 * Reads a Compose State each time it is invoked and, according to index, returns the value itself
 * or a filtered list, a nested field or a boolean test on it. Because the read happens inside
 * invoke, the calling scope is the one that observes the State.
 */
package app.catalog.detail

import androidx.compose.runtime.State
import n7.n_2
import app.payment.viewmodel.f_2
import ui.selection2.h0_2
import app.quanofen.payment.i_2

/** Returns the current value of [state], or a value derived from it, as selected by [index]. */
class StateValueGetter(
    val state: State<*>,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            // Keeps only elements whose b.a is the string composable; an empty list gives an empty
            // list.
            15 -> (state.value as List<*>).filter { (it as n_2).b.a == "composable" }
            16 -> (state.value as f_2?)?.let { it.b.d }
            // Comparing with true turns a null state value into false.
            17 -> (state.value as f_2?)?.c == true
            19 -> {
                h0_2.a
                state.value
            }
            // Cases 20 and 21 run the same test: 0, negative values and NaN give false, while 0.5
            // gives true.
            20 -> (state.value as Number).toFloat() > 0.0f
            21 -> (state.value as Number).toFloat() > 0.0f
            22 -> {
                val value = state.value
                value is i_2 && value.a
            }
            else -> state.value
        }
}
