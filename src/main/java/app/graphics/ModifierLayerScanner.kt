/*
 * Scans modifier nodes one call at a time to find one solid background color that spans the whole
 * node. coordinatesRef keeps the size of the first node that has a coordinator, and layerStateRef
 * holds the result. The caller must seed layerStateRef with a Color2 whose value equals
 * Color2.unset. The first matching background replaces it with its color, and any later background
 * or blocking layer resets it to null for good. Reflection reads delegates and coordinators when
 * isComposeAtLeast110 is true, and always reads background fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import app.ui.components.ActionHandler
import app.ui.style.BrushHolder
import app.ui.style.ChipColors
import app.ui.style.Color2
import app.ui.style.Shader2
import androidx.compose.ui.layout.Placeable
import app.ui.node.DelegatingModifierNode
import app.ui.node.EventSink
import app.ui.node.ActionInfo
import unit.Size2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ModifierLayerScanner(
    val coordinatesRef: Ref.ObjectRef<Size2?>,
    val layerStateRef: Ref.ObjectRef<Color2?>
) : Function1<Modifier.Node, Unit> {
    override fun invoke(element: Modifier.Node) {
        var innerElement: Modifier.Node = element
        if (element is DelegatingModifierNode) {
            // Unwrap the delegate, through reflection when the direct accessor can't be used
            val delegate: Modifier.Node?
            if (LayoutNodeMethods.isComposeAtLeast110) {
                val delegateGetter = DelegateMethods.delegateGetter
                delegate = delegateGetter.invoke(element) as Modifier.Node?
            } else {
                delegate = element.delegate
            }
            if (delegate != null) {
                innerElement = delegate
            }
        }
        // Only the first node whose coordinator exists sets the reference size; a null coordinator
        // leaves the ref null, so the next node tries again.
        if (coordinatesRef.element == null) {
            val coordinator: Placeable?
            if (LayoutNodeMethods.isComposeAtLeast110) {
                val pointer = ModifierNodeMethods.coordinatorGetter.invoke(innerElement)
                coordinator = pointer as NodeCoordinator?
            } else {
                coordinator = innerElement.coordinator
            }
            coordinatesRef.element = if (coordinator != null) {
                val c = coordinator.size
                Size2(c)
            } else {
                null
            }
        }
        // Graphics layer nodes and EventSink nodes count as layers that can end the scan, unless
        // they are also backgrounds.
        val isBlurEffect =
            innerElement is EventSink || innerElement.javaClass.getName() == "androidx.compose.ui.graphics.SimpleGraphicsLayerModifier" || innerElement.javaClass.getName() == "androidx.compose.ui.graphics.BlockGraphicsLayerModifier"
        val reflection = LayoutNodeScrollInfo.companion
        val backgroundNodeClass = reflection.backgroundNodeClass
        val isBackground = backgroundNodeClass != null && backgroundNodeClass.isInstance(
            innerElement
        )
        val layerStateRef = this.layerStateRef
        // The result is cleared and handling of this node stops, except for ActionInfo nodes whose
        // action is an ActionHandler or the Compose insets padding modifier, which fall through.
        if (isBlurEffect && !isBackground) {
            if (innerElement !is ActionInfo) {
                layerStateRef.element = null
                return
            }
            val action = (innerElement as ActionInfo).action
            if (action !is ActionHandler && action.javaClass.getName() != "androidx.compose.foundation.layout.InsetsPaddingModifier") {
                layerStateRef.element = null
                return
            }
        }
        if (isBackground) {
            // Read the background's fields reflectively; a missing or unreadable field counts as absent
            val colorReflection = reflection.colorField
            val colorValue = if (colorReflection != null) try {
                colorReflection.get(innerElement) as Long?
            } catch (e: Throwable) {
                null
            } else null
            val colorLong = colorValue ?: Color2.defaultValue
            val shapeReflection = reflection.shapeField
            val shape = if (shapeReflection != null) try {
                shapeReflection.get(innerElement) as ChipColors?
            } catch (e: Throwable) {
                null
            } else null
            val brushReflection = reflection.brushField
            val brush = if (brushReflection != null) try {
                brushReflection.get(innerElement) as Shader2?
            } catch (e: Throwable) {
                null
            } else null
            // Alpha defaults to 1 when the field can't be read, so an unreadable alpha never makes
            // the background count as hidden.
            var alpha = 1.0f
            val alphaReflection = reflection.alphaField
            val alphaValue = if (alphaReflection != null) try {
                alphaReflection.get(innerElement) as Float?
            } catch (e: Throwable) {
                null
            } else null
            if (alphaValue != null) {
                alpha = alphaValue
            }
            // A fully transparent background, with alpha 0 or with a null brush and a zero-alpha
            // color, is skipped and leaves the result as it was.
            if (alpha != 0.0f) {
                if (!(brush == null && Color2.alphaOf(colorLong) == 0.0f)) {
                    // Only a solid color with positive alpha and exactly BrushHolder.shape
                    // qualifies; a brush or any other shape clears the result.
                    if (brush == null && Color2.alphaOf(colorLong) > 0.0f && alpha > 0.0f && shape == BrushHolder.shape) {
                        val current = layerStateRef.element
                        // Only the seeded unset value can be replaced; null or a real color here
                        // is reset to null, so with two qualifying backgrounds the first sets its
                        // color and the second clears it.
                        if (current == null || !Color2.valueEquals(current.value, Color2.unset)) {
                            layerStateRef.element = null
                        } else {
                            val innerCoord: Placeable?
                            if (LayoutNodeMethods.isComposeAtLeast110) {
                                innerCoord = ModifierNodeMethods.coordinatorGetter.invoke(
                                    innerElement
                                ) as NodeCoordinator?
                            } else {
                                innerCoord = innerElement.coordinator
                            }
                            val coord: Size2? = if (innerCoord != null) {
                                val coordSize = innerCoord.size
                                Size2(coordSize)
                            } else {
                                null
                            }
                            // The background must match the first node's size; when its own
                            // coordinator is missing, the size check is skipped and the color is
                            // accepted.
                            if (coord == null || coord.equals(coordinatesRef.element)) {
                                layerStateRef.element = Color2(colorLong)
                            } else {
                                layerStateRef.element = null
                            }
                        }
                    } else {
                        layerStateRef.element = null
                    }
                }
            }
        }
    }
}
