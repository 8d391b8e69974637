/*
 * A Pod list that is Parcelable but writes only an int marker. Any copy rebuilt from a parcel is
 * therefore an empty Pods, whatever the original held.
 */
package fr.rallelix.mcdplus.ui.order.pods

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.order.model.Pod

@Keep
class Pods : ArrayList<Pod>(), Parcelable {

    override fun describeContents() = 0

    // Only a marker is written; the list contents are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pods> {
            override fun createFromParcel(parcel: Parcel): Pods {
                // The marker is read and discarded, so the parcel position stays in step with
                // writeToParcel.
                parcel.readInt()
                return Pods()
            }
            override fun newArray(size: Int) = arrayOfNulls<Pods?>(size)
        }
    }
}
