/*
 * Fragment extensions that move between the cart, catalog, delivery location selection and eat
 * type chooser through the navigation controller. Going back first tries to pop an existing
 * destination and navigates fresh only when it is absent. showDalleBexChooser only registers a
 * listener; the parcelable stored under the shared request key decides what follows.
 */
package app.renlato

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.catalog.navigation2.NavigateToCatalogAction
import app.delivery2.DeliveryLocationSelectionFragmentArgs
import app.di6.NavigateToCatalogDetailFromDeeplink
import app.ui2.FragmentResultUtils

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.catalog.toNutriscoreHeader
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode

import org.koin.android.ext.android.inject

import garsavan.SatOrderNavigator

fun Fragment.goBackToCartOrCatalog() {
  val cartFragmentPoppedFromBackStack =
      findNavController().popBackStack(R.id.cartFragment, false)
  // If no cart entry was on the back stack, it falls back to goToCatalog, which in turn pops the
  // catalog or navigates to it.
  if (!cartFragmentPoppedFromBackStack) {
    goToCatalog()
  }
}

fun Fragment.showDalleBexChooser(
  onReady: () -> Unit = this::goBackToCartOrCatalog,
  onDismiss: () -> Unit = {},
  productOffer: ProductOffer? = null,
  mode: DeliveryLocationMode.DeeplinkMode? = null,
) {
  // Clears a result left under the key by an earlier opening (inferred: the call names only the key).
  parentFragmentManager.clearFragmentResult("EAT_TYPE_REQUEST_KEY")
  // Routing by result: SelectionConfirmed and SelectionDidNotChange run onReady. A bundle with no
  // parcelable under the key runs onDismiss. Any other parcelable, such as
  // ShowChangeDalleBexConfirmationDialog, opens delivery location selection with the given offer
  // and deeplink mode.
  FragmentResultUtils.setFragmentResultListener(this, "EAT_TYPE_REQUEST_KEY") { _, bundle ->
    when (bundle.getParcelable<Parcelable>("EAT_TYPE_REQUEST_KEY")) {
      is SelectionConfirmed, is SelectionDidNotChange -> onReady()
      null -> onDismiss()
      else -> goToDeliveryLocationSelection(productOffer, mode)
    }
  }
}

fun Fragment.goToCatalog() {
  val catalogFragmentPoppedFromBackStack =
      findNavController().popBackStack(R.id.catalogFragment, false)
  if (!catalogFragmentPoppedFromBackStack) {
    findNavController().navigate(NavigateToCatalogAction())
  }
}

fun Fragment.goToCatalogCategory(catalogCategory: CatalogCategory) {
  val navController = findNavController()
  navController.navigate(
      NavigateToCatalogDetailFromDeeplink(
          catalogCategory.id,
          catalogCategory.catalogId,
          catalogCategory.facilityId,
          catalogCategory.title,
          catalogCategory.toNutriscoreHeader(),
          catalogCategory.isNutriscore,
      ),
  )
}

fun Fragment.goToDeliveryLocationSelection(
  offer: ProductOffer?,
  mode: DeliveryLocationMode?,
) {
  val navController = findNavController()
  // Only the delivery mode and offer come from the caller; the edit mode is UNKNOWN and the second
  // argument is null.
  navController.navigate(
      R.id.deliveryLocationSelectionFragment,
      DeliveryLocationSelectionFragmentArgs(AddEditMode.UNKNOWN, null, mode, offer).toBundle(),
      null,
      null,
  )
}

fun Fragment.showSatOrderTutorial(satOrderMode: SatOrderMode) {
  FragmentResultUtils.clearFragmentResultListener(this, "TUTORIAL_DISPLAYED_REQUEST_KEY")
  val satOrderNavigator: SatOrderNavigator by inject()
  satOrderNavigator.openSatOrder(findNavController(), satOrderMode)
}
