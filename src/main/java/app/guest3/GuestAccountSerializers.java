package app.guest3;

import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorType;
import app.serial.b_2;

public final class GuestAccountSerializers {
    /**
     * Reads the serializer through its delegate; a value of another type throws
     * ClassCastException.
     */
    public final b_2 serializer() {
        return (b_2)GuestAccountCreationErrorType.$cachedSerializer$delegate.getValue();
    }
}
