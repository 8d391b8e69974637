/*
 * Epoxy list of address suggestions that keeps its own pool of recycled views. Each
 * bindSuggestions call installs a new controller built from the reference address, id, locate
 * flag, suggestions and both listeners.
 */
package fr.rallelix.mcdplus.ui.search

import addresssuggestions.AddressSuggestionsController
import addresssuggestions.OnAddressSelectedListener
import addresssuggestions.OnLocateListener
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class AddressSuggestionsRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {

    override fun shouldShareViewPoolAcrossContext(): Boolean {
        return false
    }

    fun bindSuggestions(
        referenceAddress: String,
        id: String?,
        showLocateButton: Boolean,
        suggestions: List<*>,
        onLocate: OnLocateListener?,
        onAddressSelected: OnAddressSelectedListener?
    ) {
        // The arguments follow the controller's constructor order, not this method's parameter
        // order, so check each position when editing either signature.
        val controller =
            AddressSuggestionsController(
                this,
                id,
                showLocateButton,
                onAddressSelected,
                referenceAddress,
                suggestions,
                onLocate
            )
        this.B0(controller)
    }
}
