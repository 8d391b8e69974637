/*
 * Acts as a two-argument callback whose kind picks its role. Kind 0 is the tab row's subcompose
 * measure policy. It measures every tab with the incoming constraints and sizes the layout to the
 * summed widths and the tallest height. It then leaves placement of the tabs and the indicator to
 * TabIndicatorPlacer. Any other kind takes a composer instead: kind 1 composes the two slots in a
 * column helper, and other kinds use a row helper. The two-argument constructor, which
 * SubcomposeTabLayout uses, picks kind 0.
 */
package app.ui.tabs

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import slots.SlotComposables

class TabMeasureLambda(
    val tabsContent: ComposableLambda,
    val indicatorContent: ComposableLambda,
    // not read
    flags: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    constructor(tabsContent: ComposableLambda, indicatorContent: ComposableLambda) :
            this(tabsContent, indicatorContent, 0, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
                val constraints = p2 as Constraints

                // Every tab gets the same constraints, so each tab measures without regard to the
                // others.
                val tabMeasureConstraints = constraints.value

                // The key "main_content" keeps the tabs apart from the "Indicator" subcomposition
                // that the placer adds later.
                val tabPlaceables = scope.subcompose("main_content", tabsContent)
                    .mapTo(ArrayList<Placeable>()) { measurable -> measurable.measure(tabMeasureConstraints) }

                // Tabs sit side by side, so widths 80, 120 and 100 give a 300-wide layout. An
                // empty tab list gives a height of zero.
                val layoutWidth = tabPlaceables.sumOf { placeable -> placeable.width }

                val layoutHeight = tabPlaceables.maxOfOrNull { placeable -> placeable.height } ?: 0

                val placer = TabIndicatorPlacer(
                    tabPlaceables,
                    scope,
                    indicatorContent,
                    layoutWidth,
                    layoutHeight
                )

                // There are no alignment lines; the placer runs in the placement pass, using the
                // summed size computed here.
                return scope.layout(layoutWidth, layoutHeight, emptyMap(), placer)
            }
            1 -> {
                val composer = p1 as Composer
                SlotComposables.twoSlotColumn(tabsContent, indicatorContent, composer, ChangedFlags.update(55))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                SlotComposables.twoSlotRow(tabsContent, indicatorContent, composer, ChangedFlags.update(55))
                return Unit
            }
        }
    }
}
