package fr.rallelix.mcdplus.ui.payment.card.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/** The card edition's one action (account_graph.xml): back to the saved payment methods. */
class EditPaymentCardFragmentDirections private constructor() {
    companion object {
        fun navigateToCardSelection(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_card_selection)
    }
}
