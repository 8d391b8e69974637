/*
 * Wraps a required DalleBexChooserMode as a navigation action whose actionId is
 * R.id.navigate_to_eat_type. Equality, hashing and toString depend on that single mode.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode

import java.io.Serializable

import androidx.navigation.NavDirections as e0_2

/**
 * Navigation action carrying a required DalleBexChooserMode under the key "dalleBexChooserMode".
 */
class NavigateToDalleBex(
    val dalleBexChooserMode: DalleBexChooserMode
) : e0_2 {

    /**
     * Each read builds a new Bundle. An enum mode passes the Serializable branch, since every Java
     * enum implements Serializable.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DalleBexChooserMode::class.java)) {
            bundle.putParcelable("dalleBexChooserMode", dalleBexChooserMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalleBexChooserMode::class.java)) {
            bundle.putSerializable("dalleBexChooserMode", dalleBexChooserMode as Serializable)
        } else {
            throw UnsupportedOperationException(
                DalleBexChooserMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override val actionId: Int get() = R.id.navigate_to_eat_type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDalleBex) return false
        if (dalleBexChooserMode != other.dalleBexChooserMode) return false

        return true
    }

    override fun hashCode(): Int {
        return dalleBexChooserMode.hashCode()
    }

    override fun toString(): String = "NavigateToDalleBex(dalleBexChooserMode=$dalleBexChooserMode)"
}
