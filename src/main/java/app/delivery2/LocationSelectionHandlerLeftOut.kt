// Left out of the build (build/left-out.txt): the first commit's lines that the built LocationSelectionHandler.kt
// no longer holds (19 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of LocationSelectionHandler.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// dfa3ae3b, 18693eed, 88d5b983.
// What was dropped, and the proof: LocationSelectionHandler's two event branches name classes that exist nowhere in
// its package and that no file sends.
package app.delivery2
import android.support.v4.media.session.a_2
import app.ui3.findNavController
import xo.i_2
class LocationSelectionHandler(private val fragment: DeliveryLocationSelectionFragment, private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (branch) {
            0 -> {
                // The cast fails for a value that is not a UiState; UiStates other than BadgeInfo
                // change nothing.
                if (uiState is BadgeInfo) {
                    with(fragment.binding.searchView) {
                        fragment.suggestionsState.value = if (uiState.isLoading) EmptyResultsState else LoadedAddressState(uiState.inputText, uiState.locatedAddress?.label, uiState.suggestions, uiState.isLoadingLocatedAddress)
                    }
                }
            }
            1 -> {
                when (event) {
                    is NetworkResponse -> {
                        `this`.findNavController().navigate(NavigateToDeliveryLocationDetails(event.locality, args.editMode, event.deliveryAddress, args.deliveryMode))
                    }
                    is DayBusinessHourDto -> {
                        a_2.b(`this`, event.businessHour, `this`::navigateToCatalog)
                    }
                    is ActiveInstrumentLoader -> {
                        `this`.view?.let { i_2.i(it, event.message, -1).k() }
                    }
                    is ByteArrayHolder -> {
                        // launchWhenResumed holds the action until the view lifecycle is resumed
                        // and cancels it if that lifecycle is destroyed first.
                        `this`.viewLifecycleOwner.lifecycleScope.launchWhenResumed { event.action(`this`) }
                    }
                }
            }
        }
    }
}
