/*
 * Navigation action that opens the DalleBex selection destination with a chooser mode argument.
 * Each read of arguments builds a new Bundle, storing the mode as Parcelable when its class
 * allows, else as Serializable.
 */
package app.catalog.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode
import java.io.Serializable

/**
 * Being a data class, equals and hashCode come from dalleBexChooserMode. Only the bundle and
 * toString are written by hand.
 */
data class OpenDalleBexSelection(val dalleBexChooserMode: DalleBexChooserMode) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried first, so a class implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DalleBexChooserMode::class.java)) {
                bundle.putParcelable("dalleBexChooserMode", this.dalleBexChooserMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DalleBexChooserMode::class.java)) {
                bundle.putSerializable("dalleBexChooserMode", this.dalleBexChooserMode as Serializable)
            } else {
                // Throws on every read if DalleBexChooserMode is neither Parcelable nor
                // Serializable, rather than returning a Bundle without the argument.
                throw UnsupportedOperationException(DalleBexChooserMode::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String {
        return "OpenDalleBexSelection(dalleBexChooserMode=" + this.dalleBexChooserMode + ")"
    }

    override val actionId: Int
        get() = R.id.openDalleBexSelection
}
