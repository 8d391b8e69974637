/*
 * Carries out the placement step for two layouts, and the constructor used picks which one. Kind 0
 * places the measured tabs left to right and records each tab's dp width and offset as a
 * TabPosition. It then subcomposes the indicator with those positions and places every indicator
 * measurable at the origin, pinned to the row size. Kind 1 places a single placeable at the offset
 * that a wrap node's alignment callback computes from the free space. The fields are typed Any?
 * and hold different objects in each kind, so invoke casts them according to kind.
 */
package app.ui.tabs

import androidx.compose.runtime.internal.ComposableLambda
import layout.LayoutScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import sizing.WrapContentNode
import app.ui.compose2.SwitchLambda
import unit.ConstraintsFactory
import unit.PackedOffset
import unit.PackedSize
import unit.Preconditions

import androidx.compose.runtime.internal.composableLambdaInstance
class TabIndicatorPlacer : Function1<Any?, Unit> {
    /**
     * Set to 0 by the tab-row constructor and to 1 by the wrap constructor; invoke treats any
     * value other than 0 as kind 1.
     */
    val kind: Int
    /**
     * Holds the tab placeables in kind 0 and the WrapContentNode in kind 1.
     */
    val tabPlaceables: Any?
    val scope: Any?
    val indicatorContent: Any?
    val width: Int
    /**
     * In kind 0, width and height are the whole row size: the sum of the tab widths and the
     * tallest tab height.
     */
    val height: Int

    constructor(
        tabPlaceables: ArrayList<Placeable>,
        scope: MeasureScope,
        indicatorContent: ComposableLambda,
        width: Int,
        height: Int
    ) {
        kind = 0
        this.tabPlaceables = tabPlaceables
        this.scope = scope
        this.indicatorContent = indicatorContent
        this.width = width
        this.height = height
    }

    // Aligns a single placeable inside the given size
    constructor(
        wrapNode: WrapContentNode,
        width: Int,
        placeable: Placeable,
        height: Int,
        measureScope: LayoutScope
    ) {
        // In this kind, scope holds the placeable and indicatorContent holds the layout scope, as
        // the casts in invoke expect.
        kind = 1
        this.tabPlaceables = wrapNode
        this.width = width
        this.scope = placeable
        this.height = height
        this.indicatorContent = measureScope
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val placeables = tabPlaceables as ArrayList<*>
                val measureScope = scope as androidx.compose.ui.layout.SubcomposeMeasureScope
                val content = indicatorContent as ComposableLambda
                val layout = p1 as Placeable.PlacementScope

                // Running x position, so tabs 80 and 120 wide are placed at x=0 and x=80.
                var itemOffset = 0

                val tabLayouts = placeables.map { item ->

                    val placeable = item as Placeable

                    with(layout) { placeable.place(itemOffset, 0) }

                    // The tab's width comes first and its left offset second; both are converted
                    // to dp so the indicator content works in density-independent units.
                    val layoutInfo = TabPosition(
                        layout.toDp(placeable.width),
                        layout.toDp(itemOffset)
                    )

                    itemOffset += placeable.width

                    layoutInfo

                }

                // Built only after the loop, so it receives the position of every tab.
                val indicator = SwitchLambda(12, content, tabLayouts)

                // The indicator is subcomposed during placement, once all tab widths are known,
                // under its own key.
                measureScope.subcompose(
                    "Indicator",
                    composableLambdaInstance(570333307, true, indicator)
                ).forEach { measurable ->

                    if (!(width >= 0 && height >= 0)) {
                        Preconditions.fail("width and height must be >= 0")
                    }
                    // Both size bounds are set to the row's width and height, so each indicator is
                    // measured to exactly the row size and drawn over the tabs from the top-left
                    // corner.
                    with(layout) { (measurable.measure(ConstraintsFactory.create(width, width, height, height))).place(0, 0) }

                }
            }
            else -> {
                val wrapNode = tabPlaceables as WrapContentNode
                val placeable = scope as Placeable
                val measureScope = indicatorContent as LayoutScope
                val layout = p1 as Placeable.PlacementScope
                val alignment = wrapNode.alignmentCallback
                // Free space packed as a size: x in the high 32 bits, y in the low 32 bits
                val freeSpace = ((width - placeable.width).toLong() shl 32) or
                        ((height - placeable.height).toLong() and 0xffffffffL)
                // For example, a 100x40 box holding a 60x40 placeable gives free space x=40, y=0,
                // and the alignment turns that into the offset. The mask keeps a negative y inside
                // the low half, so it leaves the x half unchanged.
                Placeable.PlacementScope.placeAtOffset(
                    layout,
                    placeable,
                    (alignment.invoke(PackedSize(freeSpace), measureScope.layoutDirection) as PackedOffset).value
                )
            }
        }
    }

}
