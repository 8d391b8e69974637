/*
 * Carries a pod, a screen index and a tutorial type through a Parcel. writeToParcel and CREATOR
 * move only these three fields and must keep them in the same order. The inherited list contents
 * are not written.
 */
package fr.rallelix.mcdplus.ui.order.pods

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType

@Keep
class PodFromTutorial(
    val pod: Pod,
    val screenIndex: Int,
    val tutorialType: TutorialType
) : ArrayList<Pod>(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order (pod, screenIndex, tutorialType name) must match the read order in
        // createFromParcel, or the fields read back shifted.
        dest.writeParcelable(pod, flags)
        dest.writeInt(screenIndex)
        dest.writeString(tutorialType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PodFromTutorial> {
            // The type is restored with valueOf, so the stored name must match a TutorialType
            // constant. A null pod or name fails at the !! assertions.
            override fun createFromParcel(parcel: Parcel) = PodFromTutorial(
                parcel.readParcelable(Pod::class.java.classLoader)!!,
                parcel.readInt(),
                TutorialType.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<PodFromTutorial?>(size)
        }
    }
}
