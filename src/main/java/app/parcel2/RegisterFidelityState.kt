/*
 * Holds the fidelity registration screen state as an immutable value that can travel in a Parcel.
 * writeToParcel flattens it field by field, and CREATOR supplies the reading side. equals and
 * hashCode compare the same seven fields, so two states with equal content count as equal.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

data class RegisterFidelityState(
    val phoneRules:           Map<Int, Boolean>,
    val phoneNumber:          String,
    val smsOptIn:             Boolean,
    val agreementChecked:     Boolean,
    val phoneNumberVerified:  Boolean,
    val registrationInfos:    RegistrationInfos?,
    val loading:              Boolean
) : UiState(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFidelityState> = MultiTypeParcelCreator(0) as Parcelable.Creator<RegisterFidelityState>
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The map is written as its size followed by key and flag pairs, so a reader must take the
        // count first; for example {3=true, 5=false} writes 2, 3, 1, 5, 0.
        dest.writeInt( this.phoneRules.size )
        for ( phoneRule in this.phoneRules ) {
            dest.writeInt( phoneRule.key )
            dest.writeInt( if ( phoneRule.value ) 1 else 0 )
        }
        dest.writeString( this.phoneNumber )
        // Booleans go out as ints, 1 for true and 0 for false. The order of these writes is the
        // order any reader of this parcel has to follow.
        dest.writeInt( if ( this.smsOptIn ) 1 else 0 )
        dest.writeInt( if ( this.agreementChecked ) 1 else 0 )
        dest.writeInt( if ( this.phoneNumberVerified ) 1 else 0 )
        dest.writeParcelable( this.registrationInfos, flags )
        dest.writeInt( if ( this.loading ) 1 else 0 )
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RegisterFidelityStates(").append("phoneRules=").append(phoneRules).append(", ").append("phoneNumber=").append(phoneNumber).append(", ")
            .append("smsOptIn=" ).append(smsOptIn ) .append(", " ).append("isAgreementChecked=" ).append(agreementChecked ).append(", ").append("isPhoneNumberVerified=") .append(phoneNumberVerified )
            .append(", ").append("registrationInfos=") .append(registrationInfos ).append(", " ).append("isLoading=" ).append(loading ).append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RegisterFidelityState -> false
            this.phoneRules != other.phoneRules -> false
            this.phoneNumber != other.phoneNumber -> false
            this.smsOptIn != other.smsOptIn -> false
            this.agreementChecked != other.agreementChecked -> false
            this.phoneNumberVerified != other.phoneNumberVerified -> false
            this.registrationInfos != other.registrationInfos -> false
            this.loading != other.loading -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with factor 31 and adds loading last. A null
        // registrationInfos hashes to 0, and flipping only loading changes the result by the gap
        // between the two Boolean hash codes, 1231 for true and 1237 for false.
        return this.loading.hashCode() + ( ( ( ( ( ( this.phoneRules.hashCode() * 31 + this.phoneNumber.hashCode() ) * 31 + this.smsOptIn.hashCode() ) * 31 + this.agreementChecked.hashCode() ) * 31 + this.phoneNumberVerified.hashCode() ) * 31 + this.registrationInfos.hashCode() ) * 31)
    }
}
