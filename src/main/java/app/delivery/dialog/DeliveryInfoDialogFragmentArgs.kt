/*
 * Rebuilds the dialog's navigation arguments from a Bundle. The single optional cguView is read
 * only when StringFormatter.hasArgument reports the key as present; a missing key yields null.
 */
package app.delivery.dialog

import android.os.Bundle
import android.os.Parcelable
import app.di.StringFormatter
import fr.rallelix.mcdplus.domain.delivery.model.CGUView
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * DeliveryInfoDialogFragmentArgs — Args class for [DeliveryInfoDialogFragment]
 */
data class DeliveryInfoDialogFragmentArgs(
    val cguView: CGUView?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryInfoDialogFragmentArgs {
            return DeliveryInfoDialogFragmentArgs(
                if (StringFormatter.hasArgument(bundle, "bundle",
                        DeliveryInfoDialogFragmentArgs::class.java, "cguView")) {
                    // The check runs on the declared CGUView class, not on the stored value, so it
                    // throws UnsupportedOperationException whenever that class is neither
                    // Parcelable nor Serializable, even if the stored value is null.
                    if (Parcelable::class.java.isAssignableFrom(CGUView::class.java)
                        || Serializable::class.java.isAssignableFrom(CGUView::class.java)
                    ) {
                        // Casting to the nullable type lets a stored null pass through as a null
                        // cguView.
                        @Suppress("UNCHECKED_CAST")
                        bundle["cguView"] as CGUView?
                    } else {
                        throw UnsupportedOperationException(
                            CGUView::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
