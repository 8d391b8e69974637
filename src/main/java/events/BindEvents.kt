package events

import androidx.fragment.app.Fragment

/**
 * Called by CatalogOfferChoiceFragment.onViewCreated; no body exists anywhere. Inferred: nothing to bind there, as
 * the screen's events (GoToProductAction, back) are collected by its content (CatalogOfferChoiceScreen.OfferChoiceFooter).
 */
fun Fragment.bindEvents() = Unit
