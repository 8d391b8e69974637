/*
 * Wraps one composable that passes all twelve parameters, in the same order, to zh0.c_2.a and
 * supplies defaults for every parameter except state, content and modifier. The default for
 * nestedScrollConnection is remembered per state. The default for flingBehavior is remembered on
 * six keys: the state, both animation specs, the snap distance and the density and layout
 * direction read at composition. It is rebuilt only when one of these keys changes.
 */
package app.ui2

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object OverscrollContainer {
    @Composable
    fun OverscrollBox(
        pageSpacing: Float = 0f,
        overscrollEffect: OverscrollEffect = rememberOverscrollEffect(),
        pageSize: c2.i_2 = c2.i_2.a,
        state: c2.d0_2,
        nestedScrollConnection: h4.a_2 = remember(state) { c2.a_2(state) },
        content: i3.d_2,
        horizontalAlignment: p3.e_2 = p3.c_2.k,
        modifier: Modifier,
        // Snapping fling built from a spline decay and a spring towards the snap target
        flingBehavior: u1.i_2 = run {
            val snapDistance = c2.y_2()
            val decayAnimationSpec = p1.f1_2.a()
            // Int.VisibilityThreshold is 1, so the spring settles once it is within one unit of
            // its target.
            val snapAnimationSpec = spring(
                stiffness = 400.0f,
                visibilityThreshold = Int.VisibilityThreshold.toFloat()
            )
            // Both values are cast as they are read. A value of any other type throws
            // ClassCastException during composition.
            val density = p4.k1_2.h.current as m5.c_2
            val layoutDirection = p4.k1_2.n.current as m5.m_2
            // The block runs again only when a key is unequal to its value in the previous
            // composition. Otherwise the same instance is reused across recompositions.
            remember(state, decayAnimationSpec, snapAnimationSpec, snapDistance, density, layoutDirection) {
                u1.i_2(
                    u1.c_2(state, ae0.g_2(2, state, layoutDirection), snapDistance),
                    decayAnimationSpec,
                    snapAnimationSpec
                )
            }
        },
        snapPosition: u1.n_2 = u1.n_2.a,
        contentPadding: x1.h1_2 = x1.j1_2(0.0f, 0.0f, 0.0f, 0.0f),
        userScrollEnabled: Boolean = true
    ) {
        // The arguments are positional, so their order must match the callee's parameter order
        // exactly.
        zh0.c_2.a(
            pageSpacing,
            overscrollEffect,
            pageSize,
            state,
            nestedScrollConnection,
            content,
            horizontalAlignment,
            modifier,
            flingBehavior,
            snapPosition,
            contentPadding,
            userScrollEnabled
        )
    }
}
