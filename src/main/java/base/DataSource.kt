package base

import app.concurrency.ErrorHandlingViewModel

/**
 * A view model that a fragment base observes, under the name FidelityBarCodeFragment and
 * DeliveryEligibilityErrorBottomSheetDialogFragment give the elements of their `items` (one of them is
 * RestaurantsViewModel): the screens' view-model base.
 */
typealias DataSource = ErrorHandlingViewModel
