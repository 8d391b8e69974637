/*
 * Builds the composable content or modifier selected by caseId. state is captured at construction,
 * and the three Compose arguments arrive untyped as p1, p2 and p3. Cases 0 to 2 are icon slots
 * that take a color, the Composer and a changed bit mask. They either draw the icon held in state
 * or tell the composer to skip the group. Case 3 and the default are modifier factories that take
 * a Modifier, the Composer and an int they ignore. Each wraps its work in a startGroup/endGroup
 * pair and returns a Modifier built from animated values.
 */
package actionmode

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import animation.Animations
import animation.Converters
import animation.Transition
import animation.TransitionAnimations
import colors.ColorValue
import lambdas.StateReader
import layout.OffsetModifiers
import ui.layout.SizeModifiers
import menuitems.ContextMenuItem
import motion.MotionSchemeKey
import motionspec.MotionSchemes
import motionspec.SizeAndOffset
import androidx.compose.runtime.Composer
import runtime.ComposerSentinels
import app.selection.Alignments
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.Dimension

public final class ComposeRenderer(val state: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val color = (p1 as ColorValue).value
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the color's two bits in changed are still zero, the composer decides them: 4
                // when the color differs from the last composition, 2 when it does not. For
                // example, changed 0 with a new color becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(color)) 4 else 2)
                }
                // The second argument is false only when changed and 0x13 is exactly 18. Only then
                // may shouldRender skip, and otherwise the icon is drawn.
                if (composer.shouldRender(changed and 1, (changed and 0x13) != 18)) {
                    // The caller's bits are shifted three places and masked with 0x70 for the
                    // callee. For example, changed 4 becomes 32.
                    MenuItemIcons.drawItemIcon(
                        (state as ContextMenuItem).leadingIcon,
                        color,
                        composer,
                        (changed shl 3) and 0x70
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            1 -> {
                (p1 as ColorValue).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Drawing is skippable only when changed and 0x11 equals 16. Any other value
                // forces shouldRender's second argument to true.
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    ActionIconDrawer.drawDrawable(state as Drawable, composer, 48)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            2 -> {
                (p1 as ColorValue).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The RemoteAction's icon is drawn in place of a Drawable. The flags and skip
                    // rule match case 1.
                    ActionIconDrawer.drawIcon((state as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Every startGroup here must be matched by an endGroup before returning. The key
                // must stay fixed so recompositions line up with the same group.
                composer.startGroup(-1541271084)
                val sizeAndOffset = state as SizeAndOffset
                // Size and offset animate separately, both using the DefaultSpatial motion spec.
                // Each one restarts toward its new target when SizeAndOffset changes.
                val sizeState = Animations.animateValue(
                    sizeAndOffset.size,
                    MotionSchemes.specFor(MotionSchemeKey.DefaultSpatial, composer),
                    composer,
                    0,
                    12
                )
                val offsetState = Animations.animateValue(
                    sizeAndOffset.offset,
                    MotionSchemes.specFor(MotionSchemeKey.DefaultSpatial, composer),
                    composer,
                    0,
                    12
                )
                val sized = SizeModifiers.wrapHeight(modifier.fillMaxWidth(1.0f), Alignments.wrapAlignment)
                val offsetChanged = composer.changedInstance(offsetState)
                var offsetBlock = composer.rememberedValue()
                // The offset lambda is rebuilt only when offsetState is a different instance or
                // nothing has been remembered yet. Otherwise the stored StateReader is reused, so
                // the modifier does not change on every recomposition.
                if (offsetChanged || offsetBlock === ComposerSentinels.empty) {
                    offsetBlock = StateReader(offsetState, 3)
                    composer.updateRememberedValue(offsetBlock)
                }
                // The offset reads the animated state through the lambda, while the size takes the
                // current animated Dimension at this composition.
                val result = OffsetModifiers.offset(sized, offsetBlock as Function1<Any?, Any?>).size((sizeState.value as Dimension).value)
                composer.endGroup(false)
                return result
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startGroup(-1498516085)
                val scaleSpec = MotionSchemes.specFor(MotionSchemeKey.FastSpatial, composer)
                val alphaSpec = MotionSchemes.specFor(MotionSchemeKey.FastEffects, composer)
                val transition = state as Transition
                val converter = Converters.floatConverter
                val currentStateHolder = transition.currentStateHolder
                val targetState = transition.targetState

                val currentVisible = currentStateHolder.current() as Boolean
                // These empty-looking start/end pairs around each value keep the group structure
                // identical on every pass. Removing one would shift the slot positions of later
                // calls.
                composer.startGroup(-1553362193)
                // Scale moves between 0.8 when hidden and 1.0 when shown. Going from hidden to
                // visible animates from 0.8 to 1.0.
                val initialScale = if (currentVisible) 1.0f else 0.8f
                composer.endGroup(false)
                val targetVisible = targetState.value as Boolean
                composer.startGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.endGroup(false)
                transition.segment()
                composer.startGroup(386845748)
                composer.endGroup(false)
                val scaleAnimation = TransitionAnimations.createChildAnimation(
                    transition, initialScale, targetScale, scaleSpec, converter, composer, 196608
                )

                val currentShown = transition.currentStateHolder.current() as Boolean
                composer.startGroup(2073045083)
                // Alpha moves between 0 when hidden and 1 when shown. It uses the FastEffects
                // spec, while scale uses FastSpatial.
                val initialAlpha = if (currentShown) 1.0f else 0.0f
                composer.endGroup(false)
                val targetShown = targetState.value as Boolean
                composer.startGroup(2073045083)
                val targetAlpha = if (!targetShown) 0.0f else 1.0f
                composer.endGroup(false)
                transition.segment()
                composer.startGroup(-281714272)
                composer.endGroup(false)
                val alphaAnimation = TransitionAnimations.createChildAnimation(
                    transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 196608
                )

                // The scale value is passed twice, once per axis, followed by the alpha value. The
                // zero, null and flag arguments are passed through unchanged.
                val result = androidx.compose.ui.graphics.c_2.b(
                    modifier,
                    (scaleAnimation.valueState.value as Number).toFloat(),
                    (scaleAnimation.valueState.value as Number).toFloat(),
                    (alphaAnimation.valueState.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                composer.endGroup(false)
                return result
            }
        }
    }
}
