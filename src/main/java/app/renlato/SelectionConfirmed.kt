package app.renlato

import app.effects.actions.BaseParcelable
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

import kotlinx.parcelize.Parcelize

/**
 * In showDalleBexChooser's listener this result triggers the onReady callback.
 */
@Parcelize
data class SelectionConfirmed(val dalleBex: DalleBex) : BaseParcelable()
