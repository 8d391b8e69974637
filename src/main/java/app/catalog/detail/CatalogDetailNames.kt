package app.catalog.detail

import androidx.lifecycle.DefaultLifecycleObserver
import app.catalog.navigation.GoToChoiceOrProductAction
import app.catalog.navigation.OfferChoiceEvent
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel

/*
 * Names that CatalogDetailScreen (CatalogDetailScreens.kt) uses and that exist nowhere, written from its callers.
 * Inferred: the two callbacks it hands on take what the view model sends after a product tap
 * (CatalogDetailOfferLoader): the offer choice event when the product has an offer, else the choice-or-product
 * action.
 */

/** The argument of the screen's navigateToChoiceOrOffer: the view model's offer choice event. */
typealias Reward = OfferChoiceEvent

/** The argument of the screen's navigateToChoiceOrProduct: the view model's choice-or-product action. */
typealias Product = GoToChoiceOrProductAction

/**
 * The observer that the screen adds to its lifecycle owner for as long as it is shown, made with the screen's view
 * model. No caller names any of its callbacks, so it overrides none (the view model's loads are started by the
 * fragment).
 */
class CatalogDetailLifecycleObserver(val viewModel: CatalogDetailViewModel) : DefaultLifecycleObserver
