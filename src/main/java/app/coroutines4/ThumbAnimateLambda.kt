/*
 * Animates one of the node's thumb animations toward targetValue: kind 0 selects checkedAnimation
 * and any other kind selects uncheckedAnimation, using ThumbPressedAnimationSpec while pressed and
 * the node's animationSpec otherwise.
 */
package app.coroutines4

import kotlinx.coroutines.CoroutineScope

internal class ThumbAnimateLambda(
	val kind: Int,
	val node: SwitchThumbModifierNode,
	val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> {
				// A null animation is skipped.
				node.checkedAnimation?.animateTo(
					targetValue = targetValue,
					animationSpec = if (node.pressed) {
						ThumbPressedAnimationSpec
					} else {
						node.animationSpec
					},
				)
			}
			else -> {
				node.uncheckedAnimation?.animateTo(
					targetValue = targetValue,
					animationSpec = if (node.pressed) {
						ThumbPressedAnimationSpec
					} else {
						node.animationSpec
					},
				)
			}
		}
	}
}
