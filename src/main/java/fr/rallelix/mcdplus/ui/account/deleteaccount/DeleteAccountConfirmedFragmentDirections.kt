package fr.rallelix.mcdplus.ui.account.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * The older deletion-confirmed screen's directions (DeleteAccountConfirmedFragment's confirm button), in the form
 * of the project's other Directions classes: its one action carries no arguments. Written: the class existed
 * nowhere; its id is in ids_account_card_and_deletion.xml. No graph defines the action: no built screen opens this fragment (the
 * deletion flow the code names opens AccountDeletionFragment, see notes).
 */
class DeleteAccountConfirmedFragmentDirections private constructor() {
    companion object {
        fun actionDeleteAccountConfirmedFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deleteAccountConfirmedFragment_to_dashboardFragment)
    }
}
