/*
 * Pairs a draw modifier node with its modifier info for recording.
 */
package app.di5

import compose.layout.o_2

data class DrawableNode(
    val drawModifierNode: o_2,
    val modifierInfoData: ModifierInfoData,
)
