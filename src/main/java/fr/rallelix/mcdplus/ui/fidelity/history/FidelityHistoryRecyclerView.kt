/*
 * Builds one Epoxy row per loyalty history item, and rebuilds all rows on each setData call.
 */
package fr.rallelix.mcdplus.ui.fidelity.history

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import app.compose3.FidelityHistoryItem

class FidelityHistoryRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {
    fun setData(items: List<FidelityHistoryItem>) {
        withModels {
            items.forEach { item ->
                fidelityHistoryItemViewModel {
                    // The source id lets Epoxy match rows between rebuilds, so it should be unique
                    // per item.
                    id(item.source.id)
                    item(item)
                }
            }
        }
    }
}
