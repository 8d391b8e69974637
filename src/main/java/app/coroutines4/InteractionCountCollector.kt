/*
 * Tallies interaction events from a flow into a shared counter and sets the node's pressed flag
 * from it, invalidating the node only when that flag changes.
 */
package app.coroutines4

import app.ui.items.HeaderItem
import app.ui.items.ItemCancelled
import app.ui.items.ItemRemoved
import app.ui.items.ListItem
import compose.layout.invalidateItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionCountCollector(
	val interactionCount: Ref.IntRef,
	val node: SwitchThumbModifierNode,
) : FlowCollector<ListItem> {
	override suspend fun emit(value: ListItem) {
		when (value) {
			is HeaderItem -> interactionCount.element++
			is ItemRemoved -> interactionCount.element--
			is ItemCancelled -> interactionCount.element--
		}
		// Two HeaderItems then one ItemRemoved leave 1, so pressed stays true.
		val pressed = interactionCount.element > 0
		if (node.pressed != pressed) {
			node.pressed = pressed
			node.invalidateItems()
		}
	}
}
