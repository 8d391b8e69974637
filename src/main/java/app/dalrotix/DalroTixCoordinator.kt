/*
 * Keeps the repository's pending birthday booking in step with what the user entered and the
 * restaurant's birthday properties, casting the repository to PendingBookingEditor for every read
 * and write. markBookingIncomplete rewrites the held state as an IncompleteDalroTix that drops
 * parentInfo and birthdayOrder. confirmDalroTix writes the entered details only when they differ
 * from the pending booking. verifyBirthdayProperties stores the properties, checks the stored
 * birthday info against them and then resets the editor.
 */
package app.dalrotix

import animation.birthday.booking.PendingBookingEditor
import animation.birthday.booking.MappedFlow
import animation.booking.Analytics
import app.birthday.data.BirthdaySource
import app.flows.FlowBuilder
import app.flows.FlowUtils
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.IncompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.PendingDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Keeps the pending birthday booking in line with the entered details
 * and the restaurant's birthday properties.
 */
class DalroTixCoordinator(
    private val repository: BirthdaySource
) : Analytics(repository) {

    override suspend fun markBookingIncomplete(restaurant: Restaurant) {
        super.markBookingIncomplete(restaurant)
        val state = (repository as PendingBookingEditor).state
        val current = state.value
        // With no pending booking nothing is rewritten, though the super call has already run.
        if (current != null) {
            // Every field is copied from the current booking except parentInfo and birthdayOrder,
            // which become null.
            state.value =
                IncompleteDalroTix(
                    restaurant                   = current.restaurant,
                    parentInfo                   = null,
                    slot                         = current.slot,
                    parentContactDetails         = current.parentContactDetails,
                    childInfo                    = current.childInfo,
                    birthdayInfo                 = current.birthdayInfo,
                    acceptReceiveOffersByEmail   = current.acceptReceiveOffersByEmail,
                    bookingId                    = current.bookingId,
                    birthdayOrder                = null
                )
        }
    }

    suspend fun isPendingBookingMatching(
        child: ChildInfo,
        parentContact: ParentContactDetails,
        birthdayInfo: CompleteBirthdayInfo,
        acceptReceiveOffersByEmail: Boolean
    ): Boolean {
        // The first value read from the editor's flow is cast to PendingDalroTix; when it is null
        // the method returns false.
        val current = FlowUtils.firstOrNull(
            AnimationBookingDetailsLayout(
                (repository as PendingBookingEditor).get() as MappedFlow,
                0
            )
        ) as PendingDalroTix?
        return current != null &&
                current.childInfo == child &&
                current.parentContactDetails == parentContact &&
                current.birthdayInfo == birthdayInfo &&
                current.acceptReceiveOffersByEmail == acceptReceiveOffersByEmail
    }

    suspend fun confirmDalroTix(
        child: ChildInfo,
        parentContact: ParentContactDetails,
        birthdayInfo: CompleteBirthdayInfo,
        acceptReceiveOffersByEmail: Boolean
    ) {
        // Only a full match of all four values skips the write. For example, if only the offers
        // flag differs, the details are updated and the editor is reset.
        if (isPendingBookingMatching(child, parentContact, birthdayInfo, acceptReceiveOffersByEmail)) {
            return
        }
        (repository as PendingBookingEditor).updateChildBirthdayDetails(
            child                       = child,
            parentContactDetails        = parentContact,
            birthdayInfo                = birthdayInfo,
            acceptReceiveOffersByEmail  = acceptReceiveOffersByEmail
        )
        (repository as PendingBookingEditor).reset()
    }

    suspend fun verifyBirthdayProperties(
        restaurantBirthdayProperties: RestaurantBirthdayProperties
    ) {
        val editor = (repository as PendingBookingEditor)
        // The properties are stored before the birthday info is read, so that read comes after the
        // update.
        editor.updateProperties(restaurantBirthdayProperties)
        val birthdayInfo = FlowUtils.firstOrNull(
            FlowBuilder(AnimationBookingDetailsLayout(editor.get() as MappedFlow, 1), 7)
        ) as BirthdayInfo?
        if (birthdayInfo != null) {
            val result = birthdayInfo.verifyRestaurantBirthdayProperties(
                restaurantBirthdayProperties
            )
            // Only store the info when the check changed it
            val changed = if (result == birthdayInfo) null else result
            // An equal result leaves changed null and nothing is written. Only a differing result
            // is stored.
            if (changed != null) {
                editor.updateBirthdayInfo(changed)
            }
        }
        // The reset runs whether or not any birthday info was found.
        editor.reset()
    }
}
