/*
 * Card state holding registration details and a phone-verification flag, written field by field to
 * a Parcel and rebuilt through a companion CREATOR.
 */
package app.coroutine6

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

internal data class RegisterSharedState(
    val registrationInfos: RegistrationInfos,
    val isPhoneNumberVerified: Boolean,
) : CardStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Whatever reads this back must follow the same order: the parcelable first, then the
        // flag.
        dest.writeParcelable(registrationInfos, flags)
        // Parcel has no boolean write here, so true becomes 1 and false 0.
        dest.writeInt(if (isPhoneNumberVerified) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegisterSharedState> = MultiTypeParcelCreator(9) as Parcelable.Creator<RegisterSharedState>
    }
}
