package app.navigation4

import androidx.fragment.app.Fragment
import app.di6.NavigateToDalleBex
import app.renlato.BasicDalleBexChooserMode
import app.renlato.goToCatalog
import app.renlato.goToCatalogCategory
import app.renlato.showDalleBexChooser
import app.renlato.showSatOrderTutorial
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.DefaultOrderMode
import app.restaurant.dallebex.ActionInfo
import app.restaurant.dallebex.GoToDalleBexSelection
import app.restaurant.dallebex.SelectCategoryAction
import app.restaurant.dallebex.ShowClearCartConfirmationDialog
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.base.BaseUiEvent
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import kotlin.jvm.internal.Ref

/**
 * One callable that dispatches on kind. arg1 to arg3 hold captured values whose types depend on
 * kind, and each branch casts them back, so a mismatched kind or argument fails with
 * ClassCastException.
 */
class ComposeLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * p1 is the call argument and its type also depends on kind. Every branch yields Unit (the
     * created kind is an event observer: observeEvents takes (Any?) -> Unit).
     */
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            else -> {
                // This branch handles every kind not listed above.
                val self = this.arg1 as Fragment
                val confirmOrderDialogDismiss = this.arg2 as () -> Unit
                val pendingAction = this.arg3 as Ref.ObjectRef<Any?>
                val action = p1 as BaseUiEvent
                var directions: NavDirections? = null
                // ActionInfo and SelectCategoryAction navigate directly. Only the last
                // two actions set directions for the nav controller, and any other event does
                // nothing.
                if (action is ActionInfo) {
                    self.showSatOrderTutorial(DefaultOrderMode)
                } else if (action is SelectCategoryAction) {
                    // The dialog is dismissed before navigating. A null category opens the whole
                    // catalog.
                    confirmOrderDialogDismiss.invoke()
                    val category: CatalogCategory? = action.category
                    if (category == null) {
                        self.goToCatalog()
                    } else {
                        self.goToCatalogCategory(category)
                    }
                } else {
                    if (action is GoToDalleBexSelection) {
                        val onCleared = action.onDalleBexSelected
                        // Without onCleared, the chooser opens with its default callbacks and no offer.
                        if (onCleared != null) {
                            val offer: ProductOffer? = action.productOffer
                            // The callbacks were R8 lambdas (app.offers OfferActionCallback kind 5 on
                            // onCleared, OfferDismissCallback kind 15) that exist nowhere: inferred as
                            // running onCleared once the order type is chosen, and nothing on dismiss.
                            self.showDalleBexChooser(
                                { onCleared() },
                                {},
                                offer,
                            )
                        } else {
                            self.showDalleBexChooser()
                        }
                        // After the offer screen is opened, the flow also navigates to eat-type
                        // selection with the action's restaurant.
                        directions = NavigateToDalleBex(BasicDalleBexChooserMode(false, action.restaurant))
                    } else if (action is ShowClearCartConfirmationDialog) {
                        // The pending action is stored in the shared ref before navigating to the
                        // confirmation destination.
                        pendingAction.element = action.onCleared
                        directions = ActionOnlyNavDirections(R.id.action_global_confirmChangeRestaurantFragment)
                    }
                    if (directions != null) {
                        findNavController(self).navigate(directions)
                    }
                }
            }
        }
        return Unit
    }
}
