package app.wallet.card

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class WalletCardDeletionInfo(
    val balance: Double,
    val lastFourPanDigits: String,
    val type: PaymentType.DorneVex.Zenvarel?,
) {
    /**
     * The output uses the label WalletZenvarelCardDeletionInfo rather than the class name.
     */
    override fun toString(): String =
        "WalletZenvarelCardDeletionInfo(balance=$balance, lastFourPanDigits=$lastFourPanDigits, type=$type)"
}
