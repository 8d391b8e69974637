/*
 * Zero-argument callback bound to a BookingViewModel, with its action chosen by the type code.
 * Type 0 returns the current value of the booking repository's counter. Any other value
 * revalidates the contact phone number and writes a rebuilt BookingFormState into the view model's
 * mutable state, returning Unit.
 */
package app.animation.booking2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.validation.phone.MobileNumberValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateFunction implements Function0 {
    public final BookingViewModel owner;
    public final int type;

    public StateUpdateFunction(BookingViewModel bookingviewmodel, int type) {
        this.type = type;
        this.owner = bookingviewmodel;
    }

    @Override
    public final Object invoke() {
        BookingViewModel bookingviewmodel = this.owner;
        switch (this.type) {
            case 0: {
                return bookingviewmodel.bookingRepository.counter.get();
            }
            default: {
                // Flags the contact's phone number as invalid when the validator rejects it
                MutableState mutablestate = bookingviewmodel.getBookingState();
                // All three reads take the same current state value, since nothing is written
                // until setValue.
                BookingFormState bookingformstate = (BookingFormState)bookingviewmodel.getBookingState().getValue();
                ParentContactDetailsFormState parentcontactdetailsformstate = ((BookingFormState)bookingviewmodel.getBookingState().getValue()).getContactInfo();
                BookingFormState bookingformstate1 = (BookingFormState)bookingviewmodel.getBookingState().getValue();
                List patterns = MobileNumberValidator.patterns;
                // Mask 15 keeps the first four contact fields, so only the fifth, the
                // invalid-phone flag, changes. Mask 2 keeps the booking state's second field and
                // swaps in the new contact info.
                mutablestate.setValue(BookingFormState.copy$default(bookingformstate, ParentContactDetailsFormState.copy$default(parentcontactdetailsformstate, null, null, null, null, !MobileNumberValidator.isValid(bookingformstate1.getContactInfo().phoneNumber), 15), null, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
