package app.delivery.eligibility

import androidx.lifecycle.ViewModel

/**
 * The eligibility error sheet's own view model (DeliveryEligibilityErrorBottomSheetDialogFragment.module): the sheet
 * lists it among the view models it observes, and calls none of its members; its screens take their state from
 * app.ui.delivery.DeliveryEligibilityViewModel. Written from that one use: the class exists nowhere.
 */
class DeliveryEligibilityErrorViewModel : ViewModel()
