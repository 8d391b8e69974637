/*
 * Filters the adapter's item list by a text prefix. On the first non-empty prefix,
 * performFiltering copies the unfiltered items into originalItems and keeps those the predicate
 * accepts. publishResults then passes the result back through setItems. An empty prefix returns
 * that copy and clears it, so the next filter starts from whatever the adapter holds then.
 */
package adapter

import android.widget.Filter
import app.rewards.help.MultiLambda
import model.AdapterItem

class ItemFilter(val adapter: ItemListAdapter) : Filter() {

    var originalItems: ArrayList<AdapterItem>? = null
    var constraint: CharSequence? = null
    var predicate: MultiLambda? = null

    public override fun performFiltering(prefix: CharSequence?): FilterResults {
        val output = FilterResults()
        // With no copy taken and an empty prefix there is nothing to restore, so the results keep
        // their null values and zero count, and publishResults ignores them.
        if (originalItems != null || !prefix.isNullOrEmpty()) {
            val figure = adapter
            val last = figure.extension
            val items = figure.items
            // a registered extension always fails the item cast
            last?.let {
                val iterator = it.itemMap.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
            }
            constraint = prefix
            // The copy is taken once, so later prefixes filter the full list rather than the
            // already filtered items.content.
            val objects = originalItems ?: ArrayList(items.content as List<AdapterItem>).also { originalItems = it }
            if (prefix.isNullOrEmpty()) {
                output.values = objects
                output.count = objects.size
                originalItems = null
            } else {
                predicate?.let { test ->
                    val insets = ArrayList<AdapterItem>()
                    objects.forEach {
                        // The predicate gets each item and the prefix and must return a Boolean,
                        // or the cast fails.
                        if (test.invoke(it, prefix) as Boolean) insets.add(it)
                    }
                    output.values = insets
                    output.count = insets.size
                } ?: run {
                    val list = items.content as List<*>
                    output.values = list
                    output.count = list.size
                }
            }
        }
        return output
    }

    public override fun publishResults(sequence: CharSequence?, results: FilterResults) {
        val list = results.values
        list?.let {
            // Passing false stops setItems from calling performFiltering again.
            adapter.setItems(it as List<AdapterItem>, false)
        }
    }
}
