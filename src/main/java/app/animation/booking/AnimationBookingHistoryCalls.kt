@file:JvmName("AnimationBookingHistoryCalls")

package app.animation.booking

import bookinghistory.AnimationBookingsState
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory

/*
 * The work that AnimationBookingViewModel starts, in place of the R8-merged lambdas its first-commit lines name
 * (MultiActionFunction kind 13 and BookingSuspendLambda kind 7; AnimationBookingDetailsViewModel kind 1): the
 * class of that MultiActionFunction number in the project is another version's (its kind 13 reads
 * ListingViewModel), BookingSuspendLambda's other kinds name classes that exist nowhere, and
 * AnimationBookingDetailsViewModel exists nowhere in this package.
 */

/**
 * Loads the bookings history: the repository's bookings, split as BookingSuspendLambda kind 7 splits them (the
 * ones to come, then the past ones). Inferred for its two comparators (BookingComparator 24 and 25, which exist
 * nowhere): the ones to come from the nearest, the past ones from the latest.
 */
fun AnimationBookingViewModel.loadBookings() = launch {
    repository.history().collect { bookings ->
        setState(bookingsState(bookings))
    }
}

fun bookingsState(bookings: List<AnimationBookingHistory>): AnimationBookingsState {
    val grouped = bookings.groupBy { it.animationBooking.isComing() }
    val comingSoon = grouped[true]?.sortedBy { it.animationBooking.slot.start } ?: emptyList()
    val recent = grouped[false]?.sortedByDescending { it.animationBooking.slot.start } ?: emptyList()
    return AnimationBookingsState(comingSoon, recent)
}

/**
 * A failed load (the view model's onError; the default handling then shows the error toast). Inferred: the list
 * stops loading and shows no booking.
 */
fun AnimationBookingViewModel.showNoBookings() = launch {
    setState(AnimationBookingsState(emptyList(), emptyList()))
}
