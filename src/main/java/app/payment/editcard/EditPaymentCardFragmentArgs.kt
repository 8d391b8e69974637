/*
 * Holds the edit-card screen's one required navigation argument, a WalletCard, and rebuilds it
 * from a Bundle stored under the key "walletCard". Equality, hash and text form depend only on the
 * card, so two argument objects for equal cards compare equal.
 */
package app.payment.editcard

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import androidx.navigation.NavArgs
import java.io.Serializable

public class EditPaymentCardFragmentArgs(public val walletCard: WalletCard) : NavArgs {
    override fun equals(other: Any?): Boolean {
        return this === other || !(other !is EditPaymentCardFragmentArgs || walletCard != other.walletCard)
    }

    override fun hashCode(): Int {
        return walletCard.hashCode()
    }

    override fun toString(): String {
        return "EditPaymentCardFragmentArgs(walletCard=$walletCard)"
    }

    public companion object {
        @JvmStatic
        public final fun fromBundle(bundle: Bundle): EditPaymentCardFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the card's
            // class.
            bundle.classLoader = EditPaymentCardFragmentArgs::class.java.classLoader
            var walletCard: WalletCard? = null
            if (!bundle.containsKey("walletCard")) {
                throw IllegalArgumentException("Required argument \"walletCard\" is missing and does not have an android:defaultValue")
            } else {
                // This check runs before anything is read: a card type that is neither Parcelable
                // nor Serializable fails with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(WalletCard::class.java) && !Serializable::class.java.isAssignableFrom(WalletCard::class.java)) {
                    throw UnsupportedOperationException("${WalletCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but holds null is also rejected, so any object
                    // returned here holds a card.
                    walletCard = bundle.get("walletCard") as WalletCard?
                    if (walletCard == null) {
                        throw IllegalArgumentException("Argument \"walletCard\" is marked as non-null but was passed a null value.")
                    }
                    return EditPaymentCardFragmentArgs(walletCard)
                }
            }
        }
    }
}
