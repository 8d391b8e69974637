/*
 * Runs one of many zero-argument actions tied to a bound receiver, chosen by caseIndex, so one
 * class can serve as several () -> Unit callbacks. Most cases cast the receiver to t_2 or i0_2 and
 * call j(). Other cases pass restaurantSelection or slotChoice with false to t_2.m, navigate back,
 * dismiss a dialog, launch a ConfirmationViewModel action, or close a catalog. The receiver's
 * runtime type must match the cast used by the chosen case, otherwise a ClassCastException is
 * thrown.
 */
package app.animation.booking

import app.ui3.t7_2
import catalogactions.closeCatalog
import confirmation.ConfirmationViewModel
import dialogs.DialogController
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment
import fr.rallelix.mcdplus.ui.dishes.DishesAnnouncementFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import n7.i0_2
import n7.t_2
import navigation.ScreenNavigator
import viewmodel.ViewModelActionBlock

class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // Indices 0 to 28 are matched explicitly; any other value, including negatives, falls to
        // the else branch, which casts the receiver to CatalogFragment and closes the catalog.
        when (caseIndex) {
            0 -> (receiver as t_2).j()
            1 -> (receiver as i0_2).j()
            2 -> (receiver as t_2).j()
            3 -> (receiver as i0_2).j()
            4 -> (receiver as i0_2).j()
            // Cases 5, 7 and 9 make the identical call, and many other indices share the same j()
            // call, so several indices map to the same behaviour.
            5 -> t_2.m((receiver as i0_2), "restaurantSelection", false)
            6 -> (receiver as i0_2).j()
            7 -> t_2.m((receiver as i0_2), "restaurantSelection", false)
            8 -> (receiver as i0_2).j()
            9 -> t_2.m((receiver as i0_2), "restaurantSelection", false)
            10 -> t_2.m((receiver as i0_2), "slotChoice", false)
            11 -> (receiver as i0_2).j()
            12 -> (receiver as t_2).j()
            13 -> (receiver as t_2).j()
            14 -> ScreenNavigator.navigateBack(receiver as ScreenNavigator)
            15 -> (receiver as t_2).j()
            16 -> (receiver as t_2).j()
            17 -> (receiver as t_2).j()
            18 -> {
                val viewModel = receiver as ConfirmationViewModel
                viewModel.launchAction(ViewModelActionBlock(11, viewModel, null, false))
            }
            19 -> t7_2.b((receiver as DishesAnnouncementFragment)).j()
            20 -> (receiver as t_2).j()
            21 -> (receiver as t_2).j()
            22 -> (receiver as t_2).j()
            23 -> (receiver as t_2).j()
            24 -> DialogController.dismiss(receiver as DialogController)
            25 -> (receiver as t_2).j()
            26 -> (receiver as t_2).j()
            27 -> (receiver as t_2).j()
            28 -> (receiver as t_2).j()
            else -> closeCatalog(receiver as CatalogFragment, null, null)
        }
    }
}
