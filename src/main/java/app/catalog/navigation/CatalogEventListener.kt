/*
 * Routes UI state events from the catalog screen to navigation or view model calls, and the branch
 * fixed at construction picks which group of events one instance handles. Every branch first
 * returns unless the fragment is the current navigation destination, so events that arrive while
 * another screen is on top are dropped. Branch 0 resyncs on a catalog reload. Branch 1 drives the
 * DalleBex chooser, the cart recap and the confirmation dialog. Any other branch value reacts to a
 * restaurant selection.
 */
package app.catalog.navigation

import app.renlato.BasicDalleBexChooserMode
import app.renlato.DalleBexNavigation
import app.renlato.GoToCartRecap
import app.renlato.ReloadCatalogOrRecap
import app.renlato.ShowChangeDalleBexConfirmationDialog
import app.di6.NavigateToDalleBex
import app.ui3.ConfirmationDialogFactory
import app.ui3.findNavController
import app.ui3.isCurrentDestination
import app.events3.SerializableUiState
import app.home.actions.ReloadCatalog
import app.dialog3.RestaurantSelectedEvent
import app.renlato.LoadRestaurantResult
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment

/**
 * Acts as a plain function from event to Unit, so an instance can be passed wherever an event
 * callback is expected; fragment and branch stay fixed for the instance's lifetime.
 */
internal class CatalogEventListener(
    private val fragment: CatalogFragment,
    private val branch: Int
) : Function1<SerializableUiState, Unit> {
    override fun invoke(event: SerializableUiState) {
        when (this.branch) {
            0 -> {
                if (!fragment.isCurrentDestination()) return
                if (event is ReloadCatalog) fragment.catalogViewModel.syncDeliveryLocalityIfNeeded()
            }
            1 -> {
                if (!fragment.isCurrentDestination()) return
                when (event) {
                    is ShowChangeDalleBexConfirmationDialog -> {
                        // The chooser is set up with loadCatalog as its callback before the
                        // confirmation dialog is pushed; this handler never loads the catalog
                        // itself.
                        DalleBexNavigation.showDalleBexChooser(fragment, fragment.catalogViewModel::loadCatalog)
                        fragment.findNavController().navigate(
                            with(fragment.context!!.resources) {
                                ConfirmationDialogFactory.create(
                                    getString(R.string.eat_type_change_mode_label),
                                    getString(R.string.eat_type_change_mode_text_content),
                                    getString(R.string.all_continue),
                                    getString(R.string.cancel_label)
                                )
                            }
                        )
                    }
                    is GoToCartRecap -> {
                        // The event's lists become arrays because NavigateToCart stores them as
                        // parcelable arrays in its bundle, and the object itself is the
                        // NavDirections handed to navigate.
                        NavigateToCart(
                            missingProducts = event.missing.toTypedArray(),
                            orderValidityError = event.orderValidityError.toTypedArray()
                        ).also(fragment.findNavController()::navigate)
                    }
                    is ReloadCatalogOrRecap -> fragment.catalogViewModel.reloadCatalogOrNavToRecap(true)
                    is LoadRestaurantResult -> {
                        DalleBexNavigation.showDalleBexChooser(fragment, fragment.catalogViewModel::loadCatalog)
                        // If the presenter has no dialog state or no restaurant, nothing is
                        // navigated, even though the chooser above has already been set up.
                        fragment.productsPresenter.dialogState?.restaurant
                            ?.also {
                                BasicDalleBexChooserMode(
                                    allowReturnSameDalleBex = false,
                                    restaurant = it
                                ).run {
                                    fragment.findNavController()
                                        .navigate(
                                            NavigateToDalleBex(this@run)
                                        )
                                }
                            }
                    }
                }
            }
            else -> {
                if (!fragment.isCurrentDestination()) return
                // Events of other types are ignored; unlike branch 1, this path opens the chooser
                // without setting loadCatalog as a callback.
                if (event is RestaurantSelectedEvent) {
                    fragment.productsPresenter.dialogState?.restaurant
                        ?.also {
                            BasicDalleBexChooserMode(
                                allowReturnSameDalleBex = false,
                                restaurant = it
                            ).run {
                                fragment.findNavController()
                                    .navigate(
                                        NavigateToDalleBex(this@run)
                                    )
                            }
                        }
                }
            }
        }
    }
}
