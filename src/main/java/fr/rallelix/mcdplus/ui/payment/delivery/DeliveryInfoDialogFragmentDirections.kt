package fr.rallelix.mcdplus.ui.payment.delivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * The delivery info sheet's directions (DeliveryInfoDialogFragment's terms link), in the form of the
 * project's other Directions classes: the sheet's action (xml/main_graph.xml) carries no arguments.
 */
class DeliveryInfoDialogFragmentDirections private constructor() {
    companion object {
        fun navigateToTermsAndConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_terms_and_conditions)
    }
}
