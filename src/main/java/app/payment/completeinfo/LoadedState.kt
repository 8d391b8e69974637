/*
 * Parcelable state holding the wallet card being completed and a CVV validity flag, copied on each
 * edit.
 */
package app.payment.completeinfo

import android.os.Parcelable
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadedState(val walletCard: WalletCard, val isCvvValid: Boolean) :
    CardStateBase(), Parcelable {

    /**
     * Prints the label "Loaded" rather than the class name.
     */
    override fun toString(): String = "Loaded(walletCard=$walletCard, isCvvValid=$isCvvValid)"
}
