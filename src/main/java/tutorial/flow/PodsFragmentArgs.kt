/*
 * Navigation arguments for the pods fragment, rebuilt from a Bundle. A missing podFromTutorial key
 * gives null. A present key is read only if the type is Parcelable or Serializable; otherwise the
 * method throws.
 */
package tutorial.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial
import java.io.Serializable

public data class PodsFragmentArgs(
    public val podFromTutorial: PodFromTutorial?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PodsFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal app-defined classes such as
            // PodFromTutorial.
            bundle.classLoader = PodsFragmentArgs::class.java.classLoader
            val __podFromTutorial : PodFromTutorial?
            if (bundle.containsKey("podFromTutorial")) {
                if (Parcelable::class.java.isAssignableFrom(PodFromTutorial::class.java) ||
                        Serializable::class.java.isAssignableFrom(PodFromTutorial::class.java)) {
                    __podFromTutorial = bundle.get("podFromTutorial") as PodFromTutorial?
                } else {
                    // Thrown only when the key exists and the type supports neither serialization
                    // interface.
                    throw UnsupportedOperationException(PodFromTutorial::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __podFromTutorial = null
            }
            return PodsFragmentArgs(__podFromTutorial)
        }
    }
}
