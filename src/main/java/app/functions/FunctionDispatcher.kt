/*
 * Packs many unrelated one-argument lambdas into a single Function1 whose behaviour is chosen by
 * the index fixed at construction. invoke switches on that index, casts its untyped argument to
 * the type that branch expects and returns an untyped result. Callers must pair each index with
 * the matching argument type, because a mismatch fails with ClassCastException at the cast. The
 * branches include no-op callbacks, navigation fade transitions, back stack keys and paired
 * converters between geometry values and animation vectors.
 */
package app.functions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import kotlin.math.roundToLong

class FunctionDispatcher(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        // Indexes 0, 6, 7, 8, 14 and 15 ignore their argument and return Unit, and index 2 returns
        // true, so these act as no-op or constant callbacks.
        when (index) {
            0 -> {
                return Unit
            }

            1 -> {
                val entry = a as nk0.l
                nk0.j_2.f
                return es.b_2.f(entry.a)
            }

            2 -> {
                return true
            }

            // Indexes 3 and 4 run the same conversion on the list and differ only in the second
            // argument passed to p8.h_2, 0 versus 1.
            3 -> {
                val list: List<*> = a as List<*>
                return p8.h_2(zh0.f_2.N(list) as lj0.b_2<*>, 0)
            }

            4 -> {
                val list2: List<*> = a as List<*>
                return p8.h_2(zh0.f_2.N(list2) as lj0.b_2<*>, 1)
            }

            5 -> {
                (a as qj0.h_2).c = true
                return Unit
            }

            6 -> {
                return Unit
            }

            7 -> {
                return Unit
            }

            8 -> {
                return Unit
            }

            9 -> {
                // Builds a SavedStateHandle from the creation extras and passes it to p7.a_2,
                // which produces the returned object.
                return p7.a_2((a as CreationExtras).createSavedStateHandle())
            }

            // Indexes 10 and 12 form an enter/exit pair, and both use a 700 ms tween, so fading in
            // and fading out last equally long.
            10 -> {
                return fadeIn(tween(700))
            }

            11 -> {
                val destination = (a as AnimatedContentTransitionScope<NavBackStackEntry>).targetState.destination
                    as ComposeNavigator.Destination
                for (parent in destination.hierarchy) {
                }
                return null
            }

            12 -> {
                return fadeOut(tween(700))
            }

            13 -> {
                // Returns the entry's id, a string that is unique per back stack entry and
                // therefore usable as a stable key.
                return (a as NavBackStackEntry).id
            }

            14 -> {
                return Unit
            }

            15 -> {
                return Unit
            }

            16 -> {
                val state = a as q1.b1_2
                // Takes a snapshot of g before the call and compares it afterwards, so the
                // follow-up work runs only when the call changed g.
                val previous = state.g
                ((q1.x1_2.b as Lazy<*>).value as n3.r_2).d(state, q1.x1_2.a, state.h)
                val current = state.g
                if (previous != current) {
                    val pending = state.o
                    if (pending != null) {
                        // When the new value is below pending.a, U() is called; otherwise the
                        // pending object takes the new value in g.
                        if (pending.a > current) {
                            state.U()
                        } else {
                            pending.g = current
                            if (pending.b == null) {
                                // Scales the new value by one minus pending.e.a(0). For example,
                                // if a(0) returns 0.25 and g is 1000, then h becomes 750, rounded
                                // to the nearest whole number.
                                pending.h = ((1.0 - pending.e.a(0)) * state.g).roundToLong()
                            }
                        }
                    } else if (current != 0L) {
                        // With no pending object, X() runs only for a nonzero new value, so a
                        // change to 0 triggers nothing.
                        state.X()
                    }
                }
                return Unit
            }

            17 -> {
                (a as Function0<*>).invoke()
                return Unit
            }

            // Indexes 18 to 28 and the else branch wrap plain values into animation vectors and
            // unwrap them again. This lets Compose animate Float, Int, Dp, DpOffset, Size and
            // Offset values, and wrap IntOffset values into vectors.
            18 -> {
                return AnimationVector1D(a as Float)
            }

            19 -> {
                return AnimationVector1D((a as Int).toFloat())
            }

            20 -> {
                // Unwrapping truncates toward zero, so an animated 2.7 becomes 2 and -2.7 becomes
                // -2; an Int animation therefore moves in whole steps instead of rounding.
                return (a as AnimationVector1D).value.toInt()
            }

            21 -> {
                return AnimationVector1D((a as Dp).value)
            }

            22 -> {
                return Dp((a as AnimationVector1D).value)
            }

            23 -> {
                val dpOffset = a as DpOffset
                return AnimationVector2D(dpOffset.x.value, dpOffset.y.value)
            }

            24 -> {
                val animatedOffset = a as AnimationVector2D
                return DpOffset(Dp(animatedOffset.v1), Dp(animatedOffset.v2))
            }

            25 -> {
                val size = a as Size
                return AnimationVector2D(size.width, size.height)
            }

            26 -> {
                val animatedOffset2 = a as AnimationVector2D
                return Size(animatedOffset2.v1, animatedOffset2.v2)
            }

            27 -> {
                val offset = a as Offset
                return AnimationVector2D(offset.x, offset.y)
            }

            28 -> {
                val animatedOffset3 = a as AnimationVector2D
                return Offset(animatedOffset3.v1, animatedOffset3.v2)
            }

            else -> {
                // Every index above 28 or below 0 lands here and must receive an IntOffset, whose
                // integer coordinates are converted to floats.
                val offsetHolder = a as IntOffset
                return AnimationVector2D(offsetHolder.x.toFloat(), offsetHolder.y.toFloat())
            }
        }
    }
}
