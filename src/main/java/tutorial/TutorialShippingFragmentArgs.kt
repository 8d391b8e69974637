/*
 * Holds the pod, screen index and tutorial type passed to a tutorial screen and rebuilds them from
 * a Bundle. fromBundle reads each key on its own and uses a default when it is absent:
 * TutorialType.PARKING, a null pod, or -1. hashCode and toString are written by hand, and equals
 * comes from the data class.
 */
package tutorial

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs as NavArgs2

public data class TutorialShippingFragmentArgs(
	val pod: Pod?,
	val screenIndex: Int,
	val typeTutorial: TutorialType,
) : NavArgs2 {

	override fun hashCode(): Int {
		// Folds the type, the pod (0 when null) and the index with 31; type hash a, null pod and
		// index 2 give (a*31+0)*31+2.
		var result = typeTutorial.hashCode() * 31
		result = (result + (pod?.hashCode() ?: 0)) * 31
		return screenIndex.hashCode() + result
	}

	override fun toString(): String {
		return "TutorialShippingFragmentArgs(typeTutorial=$typeTutorial, pod=$pod, screenIndex=$screenIndex)"
	}

	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): TutorialShippingFragmentArgs {
			// Setting the class loader first lets parcelable values be unmarshalled with the app's
			// classes.
			bundle.setClassLoader(TutorialShippingFragmentArgs::class.java.classLoader)
			val typeTutorial: TutorialType
			if (bundle.containsKey("typeTutorial")) {
				// This runs only when the key is present and throws if the type is neither
				// Parcelable nor Serializable.
				if (!Parcelable::class.java.isAssignableFrom(TutorialType::class.java) && !Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
					throw UnsupportedOperationException("${TutorialType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
				}
				// A present key holding null is rejected here, while a null pod is accepted.
				typeTutorial = bundle.get("typeTutorial") as TutorialType? ?: throw IllegalArgumentException("Argument \"typeTutorial\" is marked as non-null but was passed a null value.")
			} else {
				typeTutorial = TutorialType.PARKING
			}
			val pod: Pod?
			if (bundle.containsKey("pod")) {
				if (!Parcelable::class.java.isAssignableFrom(Pod::class.java) && !Serializable::class.java.isAssignableFrom(Pod::class.java)) {
					throw UnsupportedOperationException("${Pod::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
				}
				pod = bundle.get("pod") as Pod?
			} else {
				pod = null
			}
			// A missing key gives -1, and a present key is read with getInt.
			val screenIndex = if (bundle.containsKey("screenIndex")) {
				bundle.getInt("screenIndex")
			} else {
				-1
			}
			return TutorialShippingFragmentArgs(pod, screenIndex, typeTutorial)
		}
	}
}
