/*
 * Serializable UI state carrying a Wallet; equality follows that wallet.
 */
package app.loyalty2

import app.events3.SerializableUiState
import fr.rallelix.mcdplus.domain.loyalty.model.Wallet

internal data class SavePass(val wallet: Wallet) : SerializableUiState()
