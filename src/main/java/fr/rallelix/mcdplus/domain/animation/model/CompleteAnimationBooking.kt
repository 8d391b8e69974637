/*
 * Narrows a pending booking so that its slot and parent contact details are non-null.
 */
package fr.rallelix.mcdplus.domain.animation.model

interface CompleteAnimationBooking : PendingAnimationBooking {
    override val slot: AnimationSlot
    override val parentContactDetails: ParentContactDetails
}
