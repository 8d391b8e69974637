/*
 * One callable object plays four roles, chosen by kind. Kinds 0 and 1 are composable content that
 * takes a Composer and a changed bitmask and renders the address suggestions or the
 * enable-location content. Kind 2 and any other value are fragment result listeners that take a
 * request key and a Bundle. Each result listener removes its own registration before it reads the
 * result, so it handles one result per registration.
 */
package app.restaurants2

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.fragment.app.clearFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.restaurants.ui.LocationDisabledComponents
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import app.ui.viewmodel.AddressComponents

class RestaurantsResultCallback(
    val fragment: RestaurantsFragment,
    val kind: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Arguments are cast to the types each role expects, and any kind above 2 is handled as a
     * filter result.
     */
    override fun invoke(p0: Any?, p1: Any?): Any = when (kind) {
        0 -> showAddressSuggestions(p0 as Composer, p1 as Int)
        1 -> showEnableLocation(p0 as Composer, p1 as Int)
        2 -> onMessageDialogResult(p0 as String, p1 as Bundle)
        else -> onFilterResult(p0 as String, p1 as Bundle)
    }

    private fun onMessageDialogResult(requestKey: String, results: Bundle) {
        // Clearing first means further results under this key are not delivered until a listener
        // is registered again.
        fragment.clearFragmentResultListener("MESSAGE_DIALOG_REQUEST_KEY")

        val isChecked =
            results.getBoolean("MESSAGE_DIALOG_RESULT", false)
        // A missing result key reads as false, so only an explicit true navigates back.
        if (isChecked) {
            fragment.findNavController().navigateUp()
        }
    }

    private fun onFilterResult(requestKey: String, results: Bundle) {
        fragment.clearFragmentResultListener("FILTER_FRAGMENT_REQUEST_KEY")

        val isChecked =
            results.getBoolean("FILTER_FRAGMENT_RESULT", false)
        if (isChecked) {
            val viewModel = fragment.viewModel
            viewModel.send { viewModel.onFilterChanged() }
        }
    }

    private fun showAddressSuggestions(composer: Composer, x: Int) {
        // Skips the content when its inputs have not changed since the last composition
        if (composer.shouldExecute((x and 3) != 2, x and 1)) {
            AddressComponents.renderSuggestions(
                state = fragment.addressSuggestionsViewModel,
                onSuggestionClick = fragment::onSuggestionClick,
                onLocatedAddressClick = fragment::onLocatedAddressClick,

                composer = composer,
                changed = 0
            )
        } else {
            // When the content is skipped, skipToGroupEnd keeps the previously composed content
            // and leaves the group structure balanced.
            composer.skipToGroupEnd()
        }
    }

    private fun showEnableLocation(composer: Composer, changed: Int) {
        // Same skip test as the address suggestions, applied to the changed flags.
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
            LocationDisabledComponents.EnableLocationContent(
                onAppSettingClick = fragment::enableLocation,

                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
