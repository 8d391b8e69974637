package zaltatro

/**
 * Holds the wallet-card repository for the logout clear, which empties its cache.
 */
class WalletCardStore(
    val walletCardRepository: PaymentStore
)
