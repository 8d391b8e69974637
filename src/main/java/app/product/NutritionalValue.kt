/*
 * Holds one nutrient entry with its ref, label, unit, value, value100g and an optional percent,
 * compared field by field and written to a Parcel in declaration order. Equality, hashing and the
 * parcel form each treat the optional percent apart from the other fields.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
class NutritionalValue(
    val ref: String,
    val label: String,
    val unit: String,
    val value: Float,
    val value100g: Float,
    val percent: Float? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionalValue) return false

        if (ref != other.ref) return false
        if (label != other.label) return false
        if (unit != other.unit) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode used in hashCode.
        if (value.compareTo(other.value) != 0) return false
        if (value100g.compareTo(other.value100g) != 0) return false
        // A nullable Float is compared by its bits, which has the same NaN and signed-zero behaviour.
        if (percent?.toBits() != other.percent?.toBits()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ref.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + value100g.hashCode()
        result = 31 * result + (percent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NutritionalValue(ref=$ref, label=$label, unit=$unit, value=$value, value100g=$value100g, percent=$percent)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ref)
        dest.writeString(label)
        dest.writeString(unit)
        dest.writeFloat(value)
        dest.writeFloat(value100g)
        // A presence flag precedes the percent: 12.5f is written as 1 then 12.5f, and null as a
        // lone 0, so a reader checks the flag before reading a float.
        percent?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NutritionalValue> = ParcelCreator(8) as Parcelable.Creator<NutritionalValue>
    }
}
