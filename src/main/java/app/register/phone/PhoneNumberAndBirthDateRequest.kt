/*
 * Holds the combined phone and birth-date form state as a SelectionState that is both a
 * TrackingPayload and a DatedPayload, and writes it into an Android Parcel. Each boolean becomes a
 * 1 or 0 int. Each rules map becomes its size followed by key and 1 or 0 pairs. The nullable title
 * is written behind a presence marker.
 */
package app.register.phone

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiTypeParcelCreator

data class PhoneNumberAndBirthDateRequest(
  override val isButtonEnabled: Boolean,
  override val isLoading: Boolean,
  override val date: String,
  override val birthdateRules: Map<Int, Boolean>,
  override val phone: String,
  override val newsletterOptIn: Boolean,
  val hasEmailNewsLetter: Boolean,
  override val title: Int?,
  val allowEmpty: Boolean,
  override val phoneRules: Map<Int, Boolean>,
) : SelectionState(), TrackingPayload, DatedPayload {
  public override fun describeContents(): Int = 0

  public override fun toString(): String = "PhoneNumberAndBirthDateRequest(" +
      "isButtonEnabled=$isButtonEnabled, isLoading=$isLoading, date=$date, " +
      "birthdateRules=$birthdateRules, phone=$phone, newsletterOptIn=$newsletterOptIn, " +
      "hasEmailNewsLetter=$hasEmailNewsLetter, title=$title, allowEmpty=$allowEmpty, " +
      "phoneRules=$phoneRules)"

  /**
   * Fields are written as date fields first, then phone fields, then title and allowEmpty, with
   * phoneRules last. CREATOR must read them in this exact order, so a new field must go in at the
   * matching position on both sides.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt((if (isButtonEnabled) 1 else 0))
    dest.writeInt((if (isLoading) 1 else 0))
    dest.writeString(date)
    dest.writeInt(birthdateRules.size)
    for ((key, value) in birthdateRules) {
      dest.writeInt(key)
      dest.writeInt((if (value) 1 else 0))
    }
    dest.writeString(phone)
    dest.writeInt((if (newsletterOptIn) 1 else 0))
    dest.writeInt((if (hasEmailNewsLetter) 1 else 0))
    title.also {
        if (it == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(it);
        }
    }
    dest.writeInt((if (allowEmpty) 1 else 0))
    // In the map's iteration order, phoneRules {3 to true, 7 to false} writes 2, 3, 1, 7, 0.
    dest.writeInt(phoneRules.size)
    for ((key, value) in phoneRules) {
      dest.writeInt(key)
      dest.writeInt((if (value) 1 else 0))
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PhoneNumberAndBirthDateRequest> = MultiTypeParcelCreator(20) as Parcelable.Creator<PhoneNumberAndBirthDateRequest>
  }
}
