/*
 * Navigation directions to the tutorial shipping destination. They pair a fixed action id with an
 * argument bundle under the keys typeTutorial, pod and screenIndex. Each call to the arguments
 * getter builds a fresh Bundle. For each object argument, a runtime check picks Parcelable or
 * Serializable storage.
 */
package tutorial.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import java.io.Serializable

public data class NavigateToTutorialShipping(
    public val typeTutorial: TutorialType,
    public val pod: Pod?,
    public val screenIndex: Int,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.navigateToTutorialShipping

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first. If TutorialType implements neither interface, the
            // typeTutorial key is left out with no error.
            if (Parcelable::class.java.isAssignableFrom(TutorialType::class.java)) {
                result.putParcelable("typeTutorial", this.typeTutorial as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
                result.putSerializable("typeTutorial", this.typeTutorial as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Pod::class.java)) {
                // The pod may be null, and a null is stored under the key rather than the key
                // being dropped.
                result.putParcelable("pod", this.pod as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Pod::class.java)) {
                result.putSerializable("pod", this.pod as Serializable?)
            }
            // The screen index is always written, including negative values.
            result.putInt("screenIndex", this.screenIndex)
            return result
        }
}
