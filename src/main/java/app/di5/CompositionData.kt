/*
 * Holds one captured composition for recording: its size, density, layout direction, offset,
 * drawable nodes and password flags. toString prints offset through v3.b_2.i rather than as the
 * raw Long.
 */
package app.di5

import app.masking.ViewLight
import m5.c_2
import m5.m_2

data class CompositionData(
    val name: String,
    val hashCode: Long,
    val width: Int,
    val height: Int,
    val density: c_2,
    val layoutDirection: m_2,
    val offset: Long,
    val nodes: ArrayList<DrawableNode>,
    val isPasswordInput: Boolean,
    val viewLight: ViewLight,
) {
    override fun toString(): String =
        "CompositionData(name=$name, hashCode=$hashCode, width=$width, height=$height, density=$density" +
            ", layoutDirection=$layoutDirection, offset=${v3.b_2.i(offset)}, nodes=$nodes" +
            ", isPasswordInput=$isPasswordInput, viewLight=$viewLight)"
}
