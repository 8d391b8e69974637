/*
 * Holds the birth-date form state as a SelectionState that is also a DatedPayload, and writes it
 * into an Android Parcel. writeToParcel stores each boolean as a 1 or 0 int, the rules map as its
 * size followed by key and flag pairs, and the nullable title behind a presence marker. CREATOR
 * must read the fields back in the same order they are written here.
 */
package app.register.phone

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator

data class BirthDateRequest(
    override val isButtonEnabled: Boolean,
    override val isLoading: Boolean,
    override val date: String,
    override val birthdateRules: Map<Int, Boolean>,
    override val title: Int?,
    val allowEmpty: Boolean
) : SelectionState(), DatedPayload {
    override fun toString(): String {
        return "BirthDateRequest(isButtonEnabled=" + this.isButtonEnabled + ", isLoading=" + this.isLoading + ", date=" + this.date + ", birthdateRules=" + this.birthdateRules + ", title=" + this.title + ", allowEmpty=" + this.allowEmpty + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (this.isButtonEnabled) 1 else 0))
        dest.writeInt((if (this.isLoading) 1 else 0))
        dest.writeString(this.date)
        dest.writeInt(this.birthdateRules.size)
        for ((key, value) in this.birthdateRules) {
            dest.writeInt(key)
            dest.writeInt((if (value) 1 else 0))
        }
        // A null title writes only 0, while title 5 writes 1 and then 5.
        this.title.let {
            if (it == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(it);
            }
        }
        dest.writeInt((if (this.allowEmpty) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthDateRequest> =  MultiTypeParcelCreator(19) as Parcelable.Creator<BirthDateRequest>
    }
}
