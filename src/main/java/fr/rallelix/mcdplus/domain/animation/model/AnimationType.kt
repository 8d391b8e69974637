/*
 * Lists the animation kinds a booking can have and gives each one its cancellation price and how
 * many days before the slot start cancellation closes. Birthday is a single object, and every
 * Workshop variant shares the same workshop values.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AnimationType: Parcelable {

    companion object {
        private const val BIRTHDAY_CANCELLATION_PRICE: Int = 20
        private const val WORKSHOP_CANCELLATION_PRICE: Int = 10

        private const val DAYS_NUMBER_BEFORE_BIRTHDAY_CANCELLATION: Long = 14
        private const val DAYS_NUMBER_BEFORE_WORKSHOP_CANCELLATION: Long = 2
    }

    val cancellationPrice: Int
    /**
     * Subtracted from the slot start by AnimationSlot.getCancellationDate: 14 days for a birthday
     * and 2 for any workshop.
     */
    val daysNumberBeforeCancellation: Long

    @Parcelize
    data object Birthday: AnimationType {
        override val cancellationPrice: Int
            get() = BIRTHDAY_CANCELLATION_PRICE
        override val daysNumberBeforeCancellation: Long
            get() = DAYS_NUMBER_BEFORE_BIRTHDAY_CANCELLATION
    }

    @Parcelize
    enum class Workshop: AnimationType {
        READING,
        CREATIVE,
        OTHER,
        ;

        override val cancellationPrice: Int
            get() = WORKSHOP_CANCELLATION_PRICE
        override val daysNumberBeforeCancellation: Long
            get() = DAYS_NUMBER_BEFORE_WORKSHOP_CANCELLATION
    }
}
