/*
 * Navigation direction to the edit_wallet_card_payment action that passes one WalletCard. The
 * arguments getter packs the card into a new Bundle under the key "walletCard", choosing
 * Parcelable or Serializable storage from the card's class. Equality and hashing use the card
 * alone.
 */
package valrovel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import java.io.Serializable

class EditWalletCardPayment(
    val walletCard: WalletCard
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.edit_wallet_card_payment
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so every card takes the
            // same branch. If WalletCard is neither Parcelable nor Serializable, each read of
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(WalletCard::class.java)) {
                result.putParcelable("walletCard", this.walletCard as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(WalletCard::class.java)) {
                    throw UnsupportedOperationException("${WalletCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("walletCard", this.walletCard as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditWalletCardPayment) {
            return false
        }
        return walletCard == other.walletCard
    }

    override fun hashCode(): Int {
        return walletCard.hashCode()
    }

    override fun toString(): String {
        return "EditWalletCardPayment(walletCard=" + this.walletCard + ")"
    }
}
