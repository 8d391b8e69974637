/*
 * Returns the KSerializer held by GuestAccountCreationErrorType's cached serializer delegate, read
 * through the delegate's getValue on each call.
 */
package app.guest3;

import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorType;
import kotlinx.serialization.KSerializer;

public final class GuestAccountSerializers {
    public final KSerializer serializer() {
        return (KSerializer)GuestAccountCreationErrorType.$cachedSerializer$delegate.getValue();
    }
}
