/*
 * Allergen with a reference and one label per language, made parcelable by hand. writeToParcel
 * writes the ref, the label count, then each language name and label, and CREATOR reads them back
 * in that same order.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Allergen(
    val ref: String,
    val labels: Map<LabelLanguage, String>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Allergen> = object : Parcelable.Creator<Allergen> {
            override fun createFromParcel(parcel: Parcel): Allergen =
                Allergen(
                    ref = parcel.readString()!!,
                    labels = buildMap {
                        // Reads the count first, then one name and label per entry; a name that is
                        // not a LabelLanguage constant makes valueOf throw
                        // IllegalArgumentException.
                        repeat(parcel.readInt()) {
                            put(
                                LabelLanguage.valueOf(parcel.readString()!!), // key
                                parcel.readString()!!  // value
                            )
                        }
                    }
                )

            override fun newArray(size: Int): Array<Allergen?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ref)
        dest.writeInt(labels.size)
        for ((language, label) in labels) {
            // Written by enum name so createFromParcel can restore it with valueOf.
            dest.writeString(language.name)
            dest.writeString(label)
        }
    }
}
