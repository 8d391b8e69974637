/*
 * Provides a shared mapping function that returns each adapter item unchanged.
 */
package app.itemtouch

import app.adapter.AdapterItem

class IdentityItemMapper : (AdapterItem) -> AdapterItem {
    companion object {
        @JvmField
        val IDENTITY = IdentityItemMapper()
    }

    override fun invoke(item: AdapterItem): AdapterItem = item
}
