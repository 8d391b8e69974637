/*
 * Navigation direction that carries a card token string to the deletion_wallet_zenvarel_card
 * action. Equality, hashing and toString depend on the token alone, so two directions with the
 * same token compare equal.
 */
package valrovel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

class DeletionWalletZenvarelCard(
    val token: String
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.deletion_wallet_zenvarel_card
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A fresh Bundle is built on each read, with the token stored under the key "token".
            result.putString("token", this.token)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeletionWalletZenvarelCard) {
            return false
        }
        return token == other.token
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "DeletionWalletZenvarelCard(token=" + this.token + ")"
    }
}
