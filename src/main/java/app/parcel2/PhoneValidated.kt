/*
 * Parcelable result of a validated phone step, holding registration details, a prospect reference
 * and the phone number, restored through a shared creator built with 29.
 */
package app.parcel2

import android.os.Parcel
import app.effects.actions.BaseParcelable
import app.parcel.SwitchingParcelCreator
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

data class PhoneValidated(val registrationInfos: RegistrationInfos,
                          val prospectRef: String,
                          val phoneNumber: String)  : BaseParcelable() {

    override fun describeContents() = 0

    /**
     * Labelled PhoneIsValid in logs, not PhoneValidated.
     */
    override fun toString() =
        "PhoneIsValid(registrationInfos=$registrationInfos, prospectRef=$prospectRef, phoneNumber=$phoneNumber)"

    /**
     * Parcel reads are positional, so the creator must read registrationInfos, then prospectRef,
     * then phoneNumber in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(registrationInfos, flags)
        dest.writeString(prospectRef)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR = SwitchingParcelCreator(29) as android.os.Parcelable.Creator<PhoneValidated>
    }
}
