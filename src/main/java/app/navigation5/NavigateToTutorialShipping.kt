/*
 * Navigation action to the shipping tutorial in which only typeTutorial varies. pod, screenIndex,
 * pods and popTo are fixed at null, -1, null and 0 in the Bundle, the hash and the text form.
 * arguments stores each object value as a Parcelable or a Serializable, chosen by whether its
 * declared class implements that interface.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R.id as IdResources
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.order.pods.Pods
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToTutorialShipping(val typeTutorial: TutorialType) : NavDirections {
    override val actionId: Int get() = IdResources.navigateToTutorialShipping

    override val arguments: Bundle get() {
        val result = Bundle()
        // Tests the declared TutorialType class, not the runtime value, and tries Parcelable
        // first; if the class implements neither interface, the key is left out of the Bundle.
        val assignableFrom = Parcelable::class.java.isAssignableFrom(TutorialType::class.java)
        val valueObject = this.typeTutorial
        if (assignableFrom) {
            result.putParcelable("typeTutorial", valueObject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
            result.putSerializable("typeTutorial", valueObject as Serializable)
        }

        val assignableFrom2 = Parcelable::class.java.isAssignableFrom(Pod::class.java)
        // Always null, so pod, and pods below, is stored as an explicit null entry through
        // whichever put call the class check selects.
        val valueObject2 = null
        if (assignableFrom2) {
            result.putParcelable("pod", valueObject2 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pod::class.java)) {
            result.putSerializable("pod", valueObject2 as Serializable?)
        }

        result.putInt("screenIndex", -1)

        val assignableFrom3 = Parcelable::class.java.isAssignableFrom(Pods::class.java)
        val valueObject3 = null
        if (assignableFrom3) {
            result.putParcelable("pods", valueObject3 as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pods::class.java)) {
            result.putSerializable("pods", valueObject3 as Serializable?)
        }

        result.putInt("popTo", 0)

        return result
    }

    override fun hashCode(): Int {
        var result = this.typeTutorial.hashCode()
        // Only typeTutorial varies the result: with t as its hash, the value is
        // (((t*31+0)*31-1)*31+0)*31+0, so t = 1 gives 31, 961, 960, 29760 and finally 922560.
        return ((((result * 31 + Integer.hashCode(0)) * 31 + Integer.hashCode(-1)) * 31 + 0) * 31 + Integer.hashCode(0))
    }

    override fun toString(): String = "NavigateToTutorialShipping(typeTutorial=$typeTutorial, pod=null, screenIndex=-1, pods=null, popTo=0)"
}
