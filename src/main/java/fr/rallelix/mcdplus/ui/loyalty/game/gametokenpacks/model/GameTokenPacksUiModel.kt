/*
 * Parcelable UI state for the game token packs, holding whether packs are enabled and the packs
 * themselves; it defaults to disabled and empty.
 */
package fr.rallelix.mcdplus.ui.loyalty.game.gametokenpacks.model

import android.os.Parcelable
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameTokenPacksUiModel(
    val isGameTokenPacksEnabled: Boolean = false,
    val gameTokens: List<GameTokenPackUiModel> = emptyList()
): Parcelable
