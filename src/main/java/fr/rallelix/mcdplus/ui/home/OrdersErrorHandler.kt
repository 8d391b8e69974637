package fr.rallelix.mcdplus.ui.home

import java.util.Collections
import java.util.WeakHashMap

/**
 * The home view models that hear of failed order refreshes. Inferred from its one call
 * (HomeFragment.onResume: OrdersErrorHandler.addListener(viewModel)) and [RefreshOrdersErrorHandler] beside
 * it, which reports such a failure to a HomeViewModel: each resumed home registers its view model. Held
 * weakly, so a cleared view model is not kept; registering again changes nothing.
 */
object OrdersErrorHandler {
    private val listeners: MutableSet<HomeViewModel> = Collections.newSetFromMap(WeakHashMap())

    fun addListener(viewModel: HomeViewModel) {
        listeners.add(viewModel)
    }
}
