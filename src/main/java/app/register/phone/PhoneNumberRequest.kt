/*
 * Holds the phone-only form state as a SelectionState that is also a TrackingPayload, and writes
 * it into an Android Parcel. Each boolean becomes a 1 or 0 int, and phoneRules becomes its size
 * followed by key and flag pairs.
 */
package app.register.phone

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator

data class PhoneNumberRequest(
  override val isButtonEnabled: Boolean,
  override val isLoading: Boolean,
  override val phone: String,
  override val newsletterOptIn: Boolean,
  val hasEmailNewsLetter: Boolean,
  override val title: Int?,
  val allowEmpty: Boolean,
  override val phoneRules: Map<Int, Boolean>,
) : SelectionState(), TrackingPayload {
  public override fun describeContents(): Int = 0

  public override fun toString(): String = "PhoneNumberRequest(" +
      "isButtonEnabled=$isButtonEnabled, isLoading=$isLoading, phone=$phone, newsletterOptIn=$newsletterOptIn, " +
      "hasEmailNewsLetter=$hasEmailNewsLetter, title=$title, allowEmpty=$allowEmpty, " +
      "phoneRules=$phoneRules)"

  /**
   * This field order must match what CREATOR reads back. It is the same layout as the phone part
   * of PhoneNumberAndBirthDateRequest, with no date fields.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt((if (isButtonEnabled) 1 else 0))
    dest.writeInt((if (isLoading) 1 else 0))
    dest.writeString(phone)
    dest.writeInt((if (newsletterOptIn) 1 else 0))
    dest.writeInt((if (hasEmailNewsLetter) 1 else 0))
    // A null title writes just 0, while title 2 writes 1 and then 2.
    title.also {
      if (it == null) {
        dest.writeInt(0);
      } else {
        dest.writeInt(1);
        dest.writeInt(it);
      }
    }
    dest.writeInt((if (allowEmpty) 1 else 0))
    dest.writeInt(phoneRules.size)
    for ((key, value) in phoneRules) {
      dest.writeInt(key)
      dest.writeInt((if (value) 1 else 0))
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhoneNumberRequest> = MultiTypeParcelCreator(21) as Parcelable.Creator<PhoneNumberRequest>
  }
}
