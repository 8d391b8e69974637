/*
 * Serves the owning PaintingDrawScope's size and canvas by reading and writing owner.params
 * directly, so both objects share one state.
 */
package app.di5

import w3.p_2

class DrawContextImpl(
    val owner: PaintingDrawScope
) : y3.d_2 {

    val stateHolder = st.a_2(this, 15)

    override fun c(): y3.h_2 = stateHolder

    override fun a(): Long = owner.params.size

    override fun d(size: Long) {
        owner.params.size = size
    }

    override fun i(): p_2 = owner.params.canvas

    override fun h(value: p_2) {
        owner.params.canvas = value
    }
}
